/*
 * Receives one weather response for the owner WeatherAppWidget and fills the style 8 views, which
 * carry no icon or date, before pushing them to the owner's style 8 widget id.
 */
package app.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

import text.TextBuilder;

/**
 * Fills the style 8 layout with temperature and conditions only.
 */
public final class Style8ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style8ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        if (weather == null) {
            // Null data marks a failed request, and the widget is left unchanged.
            return;
        }

        // The temperature text is built with TextBuilder.concat from the value and a bare degree
        // sign, with no unit letter.
        views.setTextViewText(R.id.tv_temp_style8, TextBuilder.concat(new StringBuilder(), weather.realtime.temperature, "°"));
        // Conditions and realtime.direct share one text, separated by two spaces.
        views.setTextViewText(R.id.tv_weather_style8, weather.realtime.info + "  " + weather.realtime.direct);

        AppWidgetManager.getInstance(context).updateAppWidget(
                WeatherAppWidget.getAppWidgetIdStyle8(owner), views);
    }
}
