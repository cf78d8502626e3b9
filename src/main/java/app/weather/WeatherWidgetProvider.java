package app.weather;

import com.stark.appwidget.lib.BaseAppWidgetView;

import widget.BaseWidgetProvider;

/**
 * Weather widget provider: the base provider calls createView for each widget, which builds a
 * WeatherAppWidget from that widget's id and style.
 */
public final class WeatherWidgetProvider extends BaseWidgetProvider {
    @Override
    protected BaseAppWidgetView createView(int appWidgetId, int style) {
        return new WeatherAppWidget(appWidgetId, style);
    }
}
