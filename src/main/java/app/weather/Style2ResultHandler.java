/*
 * Fills the style-2 layout with current conditions and a strip of forecast dates and icons, then
 * pushes it to the widget. Icons come from WeatherAppWidget.getWeatherIconResSmall and labels from
 * formatMonthDayAlt, both applied to the Weather result. The views arrive already labelled with
 * the city by WeatherAppWidget.update.
 */
package app.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

public final class Style2ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style2ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        // Null data returns with nothing pushed.
        if (weather == null) {
            return;
        }

        views.setImageViewResource(R.id.iv_icon_style2, WeatherAppWidget.getWeatherIconResSmall(weather.realtime.wid));
        views.setTextViewText(R.id.tv_temp_style2, weather.realtime.temperature + "°c");
        views.setTextViewText(R.id.tv_weather_style2, weather.realtime.info);

        // Reads forecast entries 0 to 2, so future needs at least three entries; each label is an
        // entry's yyyy-MM-dd date reprinted as MM/dd.
        views.setTextViewText(R.id.tv_month_day_1_style2, WeatherAppWidget.formatMonthDayAlt(owner, weather.future.get(0).date));
        views.setImageViewResource(R.id.iv_icon_day_1_style2, WeatherAppWidget.getWeatherIconResSmall(weather.future.get(0).wid.day));

        views.setTextViewText(R.id.tv_month_day_2_style2, WeatherAppWidget.formatMonthDayAlt(owner, weather.future.get(0).date));
        views.setImageViewResource(R.id.iv_icon_day_2_style2, WeatherAppWidget.getWeatherIconResSmall(weather.future.get(1).wid.day));

        views.setTextViewText(R.id.tv_month_day_3_style2, WeatherAppWidget.formatMonthDayAlt(owner, weather.future.get(1).date));
        views.setImageViewResource(R.id.iv_icon_day_3_style2, WeatherAppWidget.getWeatherIconResSmall(weather.future.get(2).wid.day));

        views.setTextViewText(R.id.tv_month_day_4, WeatherAppWidget.formatMonthDayAlt(owner, weather.future.get(2).date));

        // Sends the views to the owner's widget id.
        AppWidgetManager.getInstance(context).updateAppWidget(
                WeatherAppWidget.getAppWidgetIdStyle2(owner), views);
    }
}
