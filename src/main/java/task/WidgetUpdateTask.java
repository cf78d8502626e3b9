/*
 * Runnable that captures a clock widget view and a context when it is built, so run needs no
 * arguments and can be handed to anything that accepts a Runnable.
 */
package task;

import android.content.Context;

import app.clockwidget.ClockAppWidgetView;

/**
 * kind 4 redraws the clock widget; other kinds do nothing.
 */
public final class WidgetUpdateTask implements Runnable {
    public final int kind;
    public final ClockAppWidgetView view;
    public final Context context;

    public WidgetUpdateTask(int kind, ClockAppWidgetView view, Context context) {
        this.kind = kind;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // Uses the context captured at construction.
                this.view.update(this.context);
                return;
            default:
                return;
        }
    }
}
