package listener;

import app.weather.WeatherAppWidget;

import callback.ResultCallback;

/**
 * kind 23: the city data loaded, so the widget may fetch weather; a widget already drawn (and not
 * destroyed) refreshes at once instead of a minute later.
 */
public final class IndexedListener implements ResultCallback {
    public final WeatherAppWidget widget;
    public final int kind;

    public IndexedListener(WeatherAppWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.kind) {
            case 23:
                if (success) {
                    this.widget.cityReady = true;
                    if (this.widget.handler != null) {
                        this.widget.refreshTask.run();
                    }
                }
                return;
            default:
                return;
        }
    }
}
