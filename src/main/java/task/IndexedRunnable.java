/*
 * Runnable that captures a weather widget and a context when it is built, so run needs no
 * arguments and can be handed to anything that accepts a Runnable.
 */
package task;

import android.content.Context;

import app.weather.WeatherAppWidget;

/**
 * kind 4 redraws the weather widget; other kinds do nothing.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final WeatherAppWidget widget;
    public final Context context;

    public IndexedRunnable(int kind, WeatherAppWidget widget, Context context) {
        this.kind = kind;
        this.widget = widget;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                // Uses the context captured at construction.
                this.widget.update(this.context);
                return;
            default:
                return;
        }
    }
}
