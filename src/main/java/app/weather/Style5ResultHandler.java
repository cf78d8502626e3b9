/*
 * Writes the temperature and a line made of the description and the realtime direct value into the
 * style-5 layout, then pushes it for the owner's widget id. No icon or forecast data is used, and
 * null data leaves the widget unchanged.
 */
package app.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

import text.TextBuilder;

public final class Style5ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style5ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        if (weather == null) {
            return;
        }

        views.setTextViewText(R.id.tv_temp_style5, TextBuilder.concat(new StringBuilder(), weather.realtime.temperature, "°"));
        // The description and direct are joined by two spaces.
        views.setTextViewText(R.id.tv_weather_style5, weather.realtime.info + "  " + weather.realtime.direct);

        AppWidgetManager.getInstance(context).updateAppWidget(
                WeatherAppWidget.getAppWidgetIdStyle5(owner), views);
    }
}
