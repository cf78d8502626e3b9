// Stand-in for the widget library's base view: one home-screen widget id that update() redraws.
package com.stark.appwidget.lib;

import android.content.Context;

public abstract class BaseAppWidgetView {
    public final int appWidgetId;

    public BaseAppWidgetView(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public abstract void update(Context context);

    public abstract void destroy();
}
