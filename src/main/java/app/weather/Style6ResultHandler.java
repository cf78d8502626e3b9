/*
 * Receives one weather response for the owner WeatherAppWidget, which builds the RemoteViews and
 * hands them over with its context; onResult writes into those same RemoteViews and then sends
 * them through AppWidgetManager.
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
 * Fills the style 6 layout with current conditions and the first forecast day's date, then pushes
 * it to this widget.
 */
public final class Style6ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style6ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        // A failed request delivers null data, so this returns before touching the views and the
        // widget keeps its previous content.
        if (weather == null) {
            return;
        }

        views.setImageViewResource(R.id.iv_icon_style6, WeatherAppWidget.getWeatherIconRes(weather.realtime.wid));
        views.setTextViewText(R.id.tv_temp_style6, weather.realtime.temperature + "°c");
        views.setTextViewText(R.id.tv_weather_style6, weather.realtime.info);
        // The forecast's first date is parsed as yyyy-MM-dd and shown as weekday name plus
        // yyyy/MM/dd in the default locale, so future must hold at least one entry.
        views.setTextViewText(R.id.tv_data_style6, TimeUtils.date2String(
                TimeUtils.string2Date(weather.future.get(0).date, new SimpleDateFormat("yyyy-MM-dd")),
                new SimpleDateFormat("EEEE yyyy/MM/dd")));

        // The id comes from the owner, so only the widget this handler was made for is updated.
        AppWidgetManager.getInstance(context).updateAppWidget(
                WeatherAppWidget.getAppWidgetIdStyle6(owner), views);
    }
}
