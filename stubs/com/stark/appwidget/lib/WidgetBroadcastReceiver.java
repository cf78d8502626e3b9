// Stand-in for the widget library's receiver: each broadcast it gets redraws its widget.
package com.stark.appwidget.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WidgetBroadcastReceiver extends BroadcastReceiver {
    private final BaseAppWidgetView view;

    public WidgetBroadcastReceiver(BaseAppWidgetView view, int kind) {
        this.view = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        view.update(context);
    }
}
