/*
 * Fills the style-0 widget layout from a weather result and pushes it to the home screen.
 * WeatherAppWidget.update builds the RemoteViews, sets the city label and hands them here.
 * onResult then adds the current conditions, today's date and three forecast days, and sends the
 * same views to AppWidgetManager under the owner's widget id.
 */
package app.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

public final class Style0ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style0ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        // Null data ends the callback with nothing pushed, so the widget keeps its previous
        // content.
        if (weather == null) {
            return;
        }

        views.setImageViewResource(R.id.iv_icon_1, WeatherAppWidget.getWeatherIconRes(weather.realtime.wid));
        views.setTextViewText(R.id.tv_temp, weather.realtime.temperature + "°c");
        views.setTextViewText(R.id.tv_weather, weather.realtime.info);
        // Uses the device clock, not the forecast, for the weekday-and-date line.
        views.setTextViewText(R.id.tv_data, TimeUtils.getNowString(new SimpleDateFormat("EEEE yyyy/MM/dd")));

        // Reads forecast entries 0 to 2, so future needs at least three entries.
        views.setImageViewResource(R.id.iv_icon_day_1, WeatherAppWidget.getWeatherIconRes(weather.future.get(0).wid.day));
        views.setTextViewText(R.id.tv_month_day_1, WeatherAppWidget.formatMonthDay(owner, weather.future.get(0).date));

        views.setImageViewResource(R.id.iv_icon_day_2, WeatherAppWidget.getWeatherIconRes(weather.future.get(1).wid.day));
        views.setTextViewText(R.id.tv_month_day_2, WeatherAppWidget.formatMonthDay(owner, weather.future.get(1).date));

        views.setImageViewResource(R.id.iv_icon_day_3, WeatherAppWidget.getWeatherIconRes(weather.future.get(2).wid.day));
        views.setTextViewText(R.id.tv_month_day_3, WeatherAppWidget.formatMonthDay(owner, weather.future.get(2).date));

        AppWidgetManager.getInstance(context).updateAppWidget(WeatherAppWidget.getAppWidgetIdStyle0(owner), views);
    }
}
