/*
 * Draws the style-4 widget: a weather icon picked from the realtime code, the temperature, the
 * description and a two-line date block built from the first forecast day. WeatherAppWidget.update
 * supplies the RemoteViews with the city already set and registers this object as the weather
 * callback. onResult completes the views and pushes them for the owner's widget id.
 */
package app.weather;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

import stark.common.apis.base.Weather;

import callback.ResultCallback;

public final class Style4ResultHandler implements ResultCallback {
    public final WeatherAppWidget owner;
    public final RemoteViews views;
    public final Context context;

    public Style4ResultHandler(WeatherAppWidget owner, RemoteViews views, Context context) {
        this.owner = owner;
        this.views = views;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        Weather weather = (Weather) data;
        // Missing data leaves the widget untouched: the method returns before any setter or push.
        if (weather == null) {
            return;
        }

        int iconRes;
        // Must be non-null for the equals chain below.
        String wid = weather.realtime.wid;
        // Each code maps to the drawable WeatherAppWidget.getWeatherIconRes would return. "00" and
        // "01" keep their own icons, while "18", "20", "29" through "31" and "53" all share w_02.
        if (wid.equals("00")) {
            iconRes = R.drawable.w_00;
        } else if (wid.equals("01")) {
            iconRes = R.drawable.w_01;
        } else if (wid.equals("02")) {
            iconRes = R.drawable.w_02;
        } else if (wid.equals("03")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("04")) {
            iconRes = R.drawable.w_05;
        } else if (wid.equals("05")) {
            iconRes = R.drawable.w_05;
        } else if (wid.equals("06")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("07")) {
            iconRes = R.drawable.w_07;
        } else if (wid.equals("08")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("09")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("10")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("11")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("12")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("13")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("14")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("15")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("16")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("17")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("18")) {
            iconRes = R.drawable.w_02;
        } else if (wid.equals("19")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("20")) {
            iconRes = R.drawable.w_02;
        } else if (wid.equals("21")) {
            iconRes = R.drawable.w_07;
        } else if (wid.equals("22")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("23")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("24")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("25")) {
            iconRes = R.drawable.w_03;
        } else if (wid.equals("26")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("27")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("28")) {
            iconRes = R.drawable.w_10;
        } else if (wid.equals("29")) {
            iconRes = R.drawable.w_02;
        } else if (wid.equals("30")) {
            iconRes = R.drawable.w_02;
        } else if (wid.equals("31")) {
            iconRes = R.drawable.w_02;
        } else if (wid.equals("53")) {
            iconRes = R.drawable.w_02;
        } else {
            iconRes = R.drawable.w_00;
        }

        views.setImageViewResource(R.id.iv_icon_style4, iconRes);
        // The temperature is shown with a degree sign and a lowercase c appended.
        views.setTextViewText(R.id.tv_temp_style4, weather.realtime.temperature + "°c");
        views.setTextViewText(R.id.tv_weather_style4, weather.realtime.info);
        // Unlike styles 1 and 3, the output pattern puts yyyy/MM/dd first and the weekday name on
        // a second line, split by the newline in the pattern. The input must still be yyyy-MM-dd.
        views.setTextViewText(R.id.tv_data_style4, TimeUtils.date2String(
                TimeUtils.string2Date(weather.future.get(0).date, new SimpleDateFormat("yyyy-MM-dd")),
                new SimpleDateFormat("yyyy/MM/dd\nEEEE")));

        // Replaces the widget's content with these views.
        AppWidgetManager.getInstance(context).updateAppWidget(
                WeatherAppWidget.getAppWidgetIdStyle4(owner), views);
    }
}
