/*
 * Receives one weather response for the owner WeatherAppWidget and writes current conditions plus
 * three forecast slots into the RemoteViews the owner passed in; nothing reaches the screen until
 * the single updateAppWidget call at the end.
 */
package app.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

/**
 * Fills the style 7 layout with current conditions and three forecast days, then pushes it to this
 * widget.
 */
public final class Style7ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style7ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        // Null data means the request failed; returning here leaves the widget as it was.
        if (weather == null) {
            return;
        }

        views.setImageViewResource(R.id.iv_icon_style7, WeatherAppWidget.getWeatherIconRes(weather.realtime.wid));
        views.setTextViewText(R.id.tv_temp_style7, weather.realtime.temperature + "°c");
        views.setTextViewText(R.id.tv_weather_style7, weather.realtime.info);
        // Unlike style 6, this date line is the device's current time, formatted as weekday name
        // and yyyy/MM/dd in the default locale.
        views.setTextViewText(R.id.tv_data_style7, TimeUtils.getNowString(new SimpleDateFormat("EEEE yyyy/MM/dd")));

        // Slots 1 to 3 read future entries 0, 1 and 2, so future must hold at least three entries;
        // each icon uses the daytime wid and each label comes from
        // WeatherAppWidget.formatMonthDay.
        views.setImageViewResource(R.id.iv_icon_day_1_style7, WeatherAppWidget.getWeatherIconRes(weather.future.get(0).wid.day));
        views.setTextViewText(R.id.tv_month_day_1_style7, WeatherAppWidget.formatMonthDay(owner, weather.future.get(0).date));

        views.setImageViewResource(R.id.iv_icon_day_2_style7, WeatherAppWidget.getWeatherIconRes(weather.future.get(1).wid.day));
        views.setTextViewText(R.id.tv_month_day_2_style7, WeatherAppWidget.formatMonthDay(owner, weather.future.get(1).date));

        views.setImageViewResource(R.id.iv_icon_day_3_style7, WeatherAppWidget.getWeatherIconRes(weather.future.get(2).wid.day));
        views.setTextViewText(R.id.tv_month_day_3_style7, WeatherAppWidget.formatMonthDay(owner, weather.future.get(2).date));

        // Every setter above only changed the RemoteViews; this one call sends them all at once to
        // the owner's style 7 widget id.
        AppWidgetManager.getInstance(context).updateAppWidget(WeatherAppWidget.getAppWidgetIdStyle7(owner), views);
    }
}
