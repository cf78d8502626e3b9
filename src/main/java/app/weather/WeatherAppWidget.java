/*
 * Drives a home-screen weather widget in one of several layouts chosen by style. The constructor
 * starts city-data loading through WeatherManager. Once cityReady is true, update picks the
 * layout, reads the saved city, writes it into the views and requests weather with the matching
 * Style*ResultHandler, which fills and pushes the views. Each update also reschedules refreshTask
 * on a main-looper Handler for 60 seconds later, and destroy cancels it. The static helpers give
 * the handlers date formatting, icon lookup and the widget id.
 */
package app.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.appwidget.lib.BaseAppWidgetView;
import com.stark.weather.lib.WeatherManager;

import listener.IndexedListener;
import task.IndexedRunnable;

import java.text.SimpleDateFormat;
import java.util.Date;

import stark.common.basic.utils.SPUtil;

public final class WeatherAppWidget extends BaseAppWidgetView {
    /**
     * Fixed at construction; picks the layout and result handler in update, and any value outside
     * 0 to 7 selects the style-8 layout.
     */
    public final int style;
    /**
     * Created lazily on the main looper in update and set back to null by destroy, so a later
     * update builds a new one.
     */
    public Handler handler;
    /**
     * Created once on the first update with that call's context and reused for every later
     * reschedule.
     */
    public IndexedRunnable refreshTask;
    /**
     * Gates every weather request in update; while false, update builds a layout but sends nothing
     * and only reschedules the refresh.
     */
    public boolean cityReady = false;

    public WeatherAppWidget(int widgetId, int style) {
        super(widgetId);
        this.style = style;
        // Starts loading city data as soon as the widget object exists, passing an IndexedListener
        // bound to this widget.
        WeatherManager.initCityData(new IndexedListener(this, 23));
    }

    /**
     * Parses a yyyy-MM-dd string with the TimeUtils helpers and reprints it as MM/dd; for month 03
     * and day 07 the result is 03/07. Fresh formatters are created on every call, so calls share
     * no formatter state.
     */
    public static String formatMonthDay(WeatherAppWidget widget, String raw) {
        SimpleDateFormat fromFmt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat toFmt = new SimpleDateFormat("MM/dd");
        Date date = TimeUtils.string2Date(raw, fromFmt);
        return TimeUtils.date2String(date, toFmt);
    }

    /**
     * Produces the same MM/dd text as formatMonthDay for any input; the style-2 handler uses this
     * one.
     */
    public static String formatMonthDayAlt(WeatherAppWidget widget, String raw) {
        SimpleDateFormat fromFmt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat toFmt = new SimpleDateFormat("MM/dd");
        Date date = TimeUtils.string2Date(raw, fromFmt);
        return TimeUtils.date2String(date, toFmt);
    }

    /**
     * Returns the inherited appWidgetId; each per-style getter below returns the same field, so
     * every handler pushes to this widget's own id.
     */
    public static int getAppWidgetIdStyle0(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle1(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle2(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle3(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle4(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle5(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle6(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle7(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    public static int getAppWidgetIdStyle8(WeatherAppWidget w) {
        return w.appWidgetId;
    }

    // Maps a weather code to its icon drawable.
    public static int getWeatherIconRes(String wid) {
        // wid must be non-null. The chain compares it to each listed code in turn, and many codes
        // share a drawable: for example "08" to "12" all return w_03.
        if (wid.equals("00")) {
            return R.drawable.w_00;
        } else if (wid.equals("01")) {
            return R.drawable.w_01;
        } else if (wid.equals("02")) {
            return R.drawable.w_02;
        } else if (wid.equals("03")) {
            return R.drawable.w_03;
        } else if (wid.equals("04")) {
            return R.drawable.w_05;
        } else if (wid.equals("05")) {
            return R.drawable.w_05;
        } else if (wid.equals("06")) {
            return R.drawable.w_03;
        } else if (wid.equals("07")) {
            return R.drawable.w_07;
        } else if (wid.equals("08")) {
            return R.drawable.w_03;
        } else if (wid.equals("09")) {
            return R.drawable.w_03;
        } else if (wid.equals("10")) {
            return R.drawable.w_03;
        } else if (wid.equals("11")) {
            return R.drawable.w_03;
        } else if (wid.equals("12")) {
            return R.drawable.w_03;
        } else if (wid.equals("13")) {
            return R.drawable.w_10;
        } else if (wid.equals("14")) {
            return R.drawable.w_10;
        } else if (wid.equals("15")) {
            return R.drawable.w_10;
        } else if (wid.equals("16")) {
            return R.drawable.w_10;
        } else if (wid.equals("17")) {
            return R.drawable.w_10;
        } else if (wid.equals("18")) {
            return R.drawable.w_02;
        } else if (wid.equals("19")) {
            return R.drawable.w_03;
        } else if (wid.equals("20")) {
            return R.drawable.w_02;
        } else if (wid.equals("21")) {
            return R.drawable.w_07;
        } else if (wid.equals("22")) {
            return R.drawable.w_03;
        } else if (wid.equals("23")) {
            return R.drawable.w_03;
        } else if (wid.equals("24")) {
            return R.drawable.w_03;
        } else if (wid.equals("25")) {
            return R.drawable.w_03;
        } else if (wid.equals("26")) {
            return R.drawable.w_10;
        } else if (wid.equals("27")) {
            return R.drawable.w_10;
        } else if (wid.equals("28")) {
            return R.drawable.w_10;
        } else if (wid.equals("29")) {
            return R.drawable.w_02;
        } else if (wid.equals("30")) {
            return R.drawable.w_02;
        } else if (wid.equals("31")) {
            return R.drawable.w_02;
        } else if (wid.equals("53")) {
            return R.drawable.w_02;
        }
        // Any code not matched above, such as "32", returns w_00.
        return R.drawable.w_00;
    }

    /**
     * Returns exactly the same drawable as getWeatherIconRes for every code, including the w_00
     * fallback; the style-2 handler uses it.
     */
    public static int getWeatherIconResSmall(String wid) {
        if (wid.equals("00")) {
            return R.drawable.w_00;
        } else if (wid.equals("01")) {
            return R.drawable.w_01;
        } else if (wid.equals("02")) {
            return R.drawable.w_02;
        } else if (wid.equals("03")) {
            return R.drawable.w_03;
        } else if (wid.equals("04")) {
            return R.drawable.w_05;
        } else if (wid.equals("05")) {
            return R.drawable.w_05;
        } else if (wid.equals("06")) {
            return R.drawable.w_03;
        } else if (wid.equals("07")) {
            return R.drawable.w_07;
        } else if (wid.equals("08")) {
            return R.drawable.w_03;
        } else if (wid.equals("09")) {
            return R.drawable.w_03;
        } else if (wid.equals("10")) {
            return R.drawable.w_03;
        } else if (wid.equals("11")) {
            return R.drawable.w_03;
        } else if (wid.equals("12")) {
            return R.drawable.w_03;
        } else if (wid.equals("13")) {
            return R.drawable.w_10;
        } else if (wid.equals("14")) {
            return R.drawable.w_10;
        } else if (wid.equals("15")) {
            return R.drawable.w_10;
        } else if (wid.equals("16")) {
            return R.drawable.w_10;
        } else if (wid.equals("17")) {
            return R.drawable.w_10;
        } else if (wid.equals("18")) {
            return R.drawable.w_02;
        } else if (wid.equals("19")) {
            return R.drawable.w_03;
        } else if (wid.equals("20")) {
            return R.drawable.w_02;
        } else if (wid.equals("21")) {
            return R.drawable.w_07;
        } else if (wid.equals("22")) {
            return R.drawable.w_03;
        } else if (wid.equals("23")) {
            return R.drawable.w_03;
        } else if (wid.equals("24")) {
            return R.drawable.w_03;
        } else if (wid.equals("25")) {
            return R.drawable.w_03;
        } else if (wid.equals("26")) {
            return R.drawable.w_10;
        } else if (wid.equals("27")) {
            return R.drawable.w_10;
        } else if (wid.equals("28")) {
            return R.drawable.w_10;
        } else if (wid.equals("29")) {
            return R.drawable.w_02;
        } else if (wid.equals("30")) {
            return R.drawable.w_02;
        } else if (wid.equals("31")) {
            return R.drawable.w_02;
        } else if (wid.equals("53")) {
            return R.drawable.w_02;
        }
        // Unmatched codes fall back to w_00.
        return R.drawable.w_00;
    }

    @Override
    public final void destroy() {
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
            // Clearing handler lets a later update start over with a fresh Handler, while
            // refreshTask is kept and reused.
            handler = null;
        }
    }

    @Override
    public final void update(Context context) {
        // Lazy creation keeps update usable on the first call and after destroy; the main looper
        // makes refreshTask run on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (refreshTask == null) {
            // Built only once, so the context captured here is the one from the first update.
            refreshTask = new IndexedRunnable(4, this, context);
        }

        // Branches are tested in this order: 6, 7, out of range, 5, 4, 3, 1, 2. The final else is
        // therefore reached only when style is 0.
        if (style == 6) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style6);

            // Without city data nothing is requested, and these views are dropped unsent.
            if (cityReady) {
                // Reads the saved city under the key WEATHER_LOCATION, falling back to a built-in
                // default city name when none is stored.
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                // The city label is set before the request so it reaches the screen in the same
                // push the handler makes; if the weather result is null, it is never pushed.
                views.setTextViewText(R.id.tv_city_style6, city);
                // The handler receives these views, this widget and the context, and it is the
                // handler that pushes the finished views.
                WeatherManager.getWeather(null, city, new Style6ResultHandler(this, views, context));
            }
        } else if (style == 7) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style7);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style7, city);
                WeatherManager.getWeather(null, city, new Style7ResultHandler(this, views, context));
            }
        } else if (style < 0 || style > 7) {
            // Every style outside 0..7 uses the last layout.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style8);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style8, city);
                WeatherManager.getWeather(null, city, new Style8ResultHandler(this, views, context));
            }
        } else if (style == 5) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style5);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style5, city);
                WeatherManager.getWeather(null, city, new Style5ResultHandler(this, views, context));
            }
        } else if (style == 4) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style4);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style4, city);
                WeatherManager.getWeather(null, city, new Style4ResultHandler(this, views, context));
            }
        } else if (style == 3) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style3);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style3, city);
                WeatherManager.getWeather(null, city, new Style3ResultHandler(this, views, context));
            }
        } else if (style == 1) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style1);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style1, city);
                WeatherManager.getWeather(null, city, new Style1ResultHandler(this, views, context));
            }
        } else if (style == 2) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style2);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city_style2, city);
                WeatherManager.getWeather(null, city, new Style2ResultHandler(this, views, context));
            }
        } else {
            // Style-0 layout; its city view id has no style suffix, unlike the other layouts.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_weather_style0);

            if (cityReady) {
                String city = SPUtil.getString(context, "WEATHER_LOCATION", "长沙");
                views.setTextViewText(R.id.tv_city, city);
                WeatherManager.getWeather(null, city, new Style0ResultHandler(this, views, context));
            }
        }

        // Removing first keeps at most one refresh pending, so repeated updates within a minute do
        // not stack extra runs.
        handler.removeCallbacks(refreshTask);
        // 60000 ms is one minute; refreshTask is posted whether or not cityReady is set and
        // whether or not the weather request succeeds.
        handler.postDelayed(refreshTask, 60000);
    }
}
