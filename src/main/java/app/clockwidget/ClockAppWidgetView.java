package app.clockwidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.O_2;
import com.bytedance.msdk.adapter.baidu.a_2;
import com.stark.appwidget.lib.BaseAppWidgetView;
import com.stark.appwidget.lib.WidgetBroadcastReceiver;

import battery.BatteryInfo;
import task.WidgetUpdateTask;
import prefs.SpHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import stark.common.basic.utils.BroadcastReceiverUtil;

/**
 * One home-screen widget instance drawn in one of several clock styles. Each update() redraws the
 * layout chosen by styleIndex and posts refreshTask again one second later.
 */
public final class ClockAppWidgetView extends BaseAppWidgetView {

    public final int styleIndex;

    public WidgetBroadcastReceiver updateReceiver;
    public Handler refreshHandler;
    public WidgetUpdateTask refreshTask;

    /**
     * styleIndex is final, so a view keeps its style for its whole life.
     */
    public ClockAppWidgetView(int appWidgetId, int styleIndex) {
        super(appWidgetId);

        this.styleIndex = styleIndex;

        // update() repeats this check because destroy() clears the field. A later update() then
        // registers a new receiver.
        if (updateReceiver == null) {
            updateReceiver = new WidgetBroadcastReceiver(this, 2);
            BroadcastReceiverUtil.registerReceiver(updateReceiver, new IntentFilter());
        }
    }

    @Override
    public final void update(Context context) {
        if (updateReceiver == null) {
            updateReceiver = new WidgetBroadcastReceiver(this, 2);
            BroadcastReceiverUtil.registerReceiver(updateReceiver, new IntentFilter());
        }

        if (refreshHandler == null) {
            refreshHandler = new Handler(Looper.getMainLooper());
        }
        if (refreshTask == null) {
            // Built once with the context of the first update(). Later calls reuse it even when
            // given a different context.
            refreshTask = new WidgetUpdateTask(4, this, context);
        }

        // Styles 0 to 10 each have their own layout. Any other index, negatives included, uses the
        // default branch.
        switch (styleIndex) {
            case 0: {
                BatteryInfo.refresh(context);
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                String dateString1 = O_2.b(sdf);

                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
                String dateString2 = O_2.b(sdf1);
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493589);
                rv.setTextViewText(2131297920, dateString1);
                // Color.parseColor throws IllegalArgumentException for a string it can't read. A
                // bad stored value therefore ends this update before updateAppWidget runs.
                String color11 = SpHolder.sp.preferences.getString("key_time1_color", "#FFFFFF");
                rv.setTextColor(2131297920, Color.parseColor(color11));
                rv.setTextViewText(2131297921, BatteryInfo.level + "%");
                rv.setTextViewText(2131297922, dateString2);
                rv.setInt(2131297502, "setBackgroundColor", Color.parseColor("#34393b"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);

                // schedule the next refresh in one second
                AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                Intent intentUpdate1s = new Intent(context, ClockAppWidgetView.class);
                intentUpdate1s.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                int[] ids = {appWidgetId};
                intentUpdate1s.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                // The widget id is the request code, so each widget gets its own PendingIntent.
                // FLAG_UPDATE_CURRENT replaces the extras of an existing match, and FLAG_IMMUTABLE
                // keeps the intent from being altered by the sender's recipients.
                PendingIntent pi1 = PendingIntent.getBroadcast(context, appWidgetId, intentUpdate1s, flags);
                long ts = System.currentTimeMillis() + 1000;
                // RTC does not wake a sleeping device. The system may also throttle how often
                // setExactAndAllowWhileIdle alarms fire while idle.
                m.setExactAndAllowWhileIdle(AlarmManager.RTC, ts, pi1);
                break;
            }
            case 1: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493590);
                String time = a_2.e("HH:mm");
                String week = a_2.e("EEEE");
                String date = a_2.e("yyyy.MM.dd");
                String color = SpHolder.sp.preferences.getString("key_time8_color", "#000000");
                rv.setTextColor(2131297915, Color.WHITE);
                rv.setTextColor(2131297916, Color.WHITE);
                String mTimeStr = time;
                rv.setTextViewText(2131297915, mTimeStr);
                rv.setTextViewText(2131297916, week + "\n" + date);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 2: {
                BatteryInfo.refresh(context);
                // With no locale given, EEEE uses the device's default locale, so the weekday name
                // follows the device language.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 EEEE");
                String dateString1 = O_2.b(sdf);

                String dateString2 = a_2.e("HH:mm");
                // Styles 2 and 5 read the same key with the same default, so one stored color
                // applies to both.
                String color = SpHolder.sp.preferences.getString("key_time3_color", "#6F500A");
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493591);
                rv.setTextViewText(2131297917, dateString1);
                rv.setTextViewText(2131297918, dateString2);
                rv.setTextColor(2131297917, Color.parseColor(color));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 3: {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time = O_2.b(sdf);
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493592);
                rv.setTextViewText(2131297919, time);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 4: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493593);
                String time = a_2.e("MM月dd日");
                String time0 = a_2.e("HH");
                String time1 = a_2.e("mm");
                String time3 = a_2.e("ss");

                String color = SpHolder.sp.preferences.getString("key_time2_color", "#FFFFFF");
                rv.setTextViewText(2131297923, time);
                rv.setTextViewText(2131297929, time0);
                rv.setTextViewText(2131297930, time1);
                rv.setTextViewText(2131297931, time3);
                //设置默认
                int color50White = Color.parseColor("#50FFFFFF");
                rv.setTextColor(2131297932, color50White);
                rv.setTextColor(2131297933, color50White);
                rv.setTextColor(2131297934, color50White);
                rv.setTextColor(2131297935, color50White);
                rv.setTextColor(2131297936, color50White);
                rv.setTextColor(2131297937, color50White);
                rv.setTextColor(2131297938, color50White);

                // Formatting the current time and parsing it back drops the milliseconds. A
                // ParseException is only printed and leaves date null.
                String dateString = O_2.d(System.currentTimeMillis(), O_2.c("yyyy-MM-dd HH:mm:ss"));
                Date date = null;
                DateFormat sdf1 = O_2.c("yyyy-MM-dd HH:mm:ss");
                try {
                    date = sdf1.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Pinned to Locale.CHINA so the output is compared against the fixed weekday
                // literals in the switch, whatever the device language.
                SimpleDateFormat format = new SimpleDateFormat("E", Locale.CHINA);
                String weekDay = format.format(date);
                int white = Color.WHITE;
                // Only one weekday label gets re-colored. A name not listed here falls through to
                // the same branch as "周一", so the first label is highlighted.
                switch (weekDay) {
                    case "周一":
                    default: {
                        rv.setTextColor(2131297932, white);
                        break;
                    }
                    case "周二": {
                        rv.setTextColor(2131297933, white);
                        break;
                    }
                    case "周三": {
                        rv.setTextColor(2131297934, white);
                        break;
                    }
                    case "周四": {
                        rv.setTextColor(2131297935, white);
                        break;
                    }
                    case "周五": {
                        rv.setTextColor(2131297936, white);
                        break;
                    }
                    case "周六": {
                        rv.setTextColor(2131297937, white);
                        break;
                    }
                    case "周日": {
                        rv.setTextColor(2131297938, white);
                        break;
                    }
                }

                //颜色自定义
                rv.setTextColor(2131297926, Color.parseColor(color));
                rv.setTextColor(2131297927, Color.parseColor(color));
                rv.setTextColor(2131297928, Color.parseColor(color));
                rv.setInt(2131297503, "setBackgroundColor", Color.parseColor("#5488fe"));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 5: {
                BatteryInfo.refresh(context);
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 EEEE");
                String dateString1 = O_2.b(sdf);

                String dateString2 = a_2.e("HH:mm");

                String color = SpHolder.sp.preferences.getString("key_time3_color", "#6F500A");
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493594);
                rv.setTextViewText(2131297939, dateString1);
                rv.setTextViewText(2131297941, dateString2);
                rv.setTextViewText(2131297940, context.getString(2131755471) + BatteryInfo.level + "%");

                rv.setTextColor(2131297939, Color.parseColor(color));
                rv.setInt(2131297504, "setBackgroundColor", Color.parseColor("#ffd577"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 6: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493595);
                String date = a_2.e("MM/dd");
                String time = a_2.e("HH:mm");
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
                String week = O_2.b(sdf);
                rv.setTextViewText(2131297942, date);
                rv.setTextViewText(2131297943, time);
                rv.setTextViewText(2131297944, week);
                rv.setInt(2131297505, "setBackgroundColor", Color.parseColor("#000000"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 7: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493596);
                String date = a_2.e("MM/dd EEEE");
                String time = a_2.e("HH:mm");
                String color = SpHolder.sp.preferences.getString("key_time5_color", "#FFFFFF");
                rv.setTextViewText(2131297945, date);
                rv.setTextViewText(2131297946, time);
                rv.setTextColor(2131297945, Color.parseColor(color));
                rv.setTextColor(2131297946, Color.parseColor(color));
                rv.setInt(2131297506, "setBackgroundColor", Color.parseColor("#583ef5"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 8: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493597);
                String date = a_2.e("MM月dd日");
                String h = a_2.e("HH");
                String m = a_2.e("mm");
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
                String week = O_2.b(sdf);
                rv.setTextViewText(2131297951, week);
                rv.setTextViewText(2131297947, date);
                rv.setTextViewText(2131297949, h);
                rv.setTextViewText(2131297950, m);
                String color = SpHolder.sp.preferences.getString("key_time6_color", "#333333");
                rv.setTextColor(2131297951, Color.parseColor(color));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 9: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493598);
                String dateString = a_2.e("MM月dd日");
                String h = a_2.e("HH");
                String m = a_2.e("mm");
                String s = a_2.e("ss");
                String color = SpHolder.sp.preferences.getString("key_time7_color", "#000000");
                rv.setTextViewText(2131297952, dateString);
                rv.setTextViewText(2131297955, h);

                rv.setTextViewText(2131297956, m);
                rv.setTextViewText(2131297957, s);
                // Alpha 0x20 is 32 of 255, so these labels sit at about 13% opacity until the
                // current day's label is set below.
                int napeTextColor = Color.parseColor("#20333333");
                rv.setTextColor(2131297958, napeTextColor);
                rv.setTextColor(2131297959, napeTextColor);
                rv.setTextColor(2131297960, napeTextColor);
                rv.setTextColor(2131297961, napeTextColor);
                rv.setTextColor(2131297962, napeTextColor);
                rv.setTextColor(2131297963, napeTextColor);
                rv.setTextColor(2131297964, napeTextColor);

                String dateString2 = O_2.d(System.currentTimeMillis(), O_2.c("yyyy-MM-dd HH:mm:ss"));
                Date date = null;
                DateFormat sdf1 = O_2.c("yyyy-MM-dd HH:mm:ss");
                try {
                    date = sdf1.parse(dateString2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat format = new SimpleDateFormat("E", Locale.CHINA);
                String weekDay = format.format(date);
                // In this style the highlighted day is drawn in black, while style 4 uses white.
                int white = Color.BLACK;
                switch (weekDay) {
                    case "周一":
                    default: {
                        rv.setTextColor(2131297958, white);
                        break;
                    }
                    case "周二": {
                        rv.setTextColor(2131297959, white);
                        break;
                    }
                    case "周三": {
                        rv.setTextColor(2131297960, white);
                        break;
                    }
                    case "周四": {
                        rv.setTextColor(2131297961, white);
                        break;
                    }
                    case "周五": {
                        rv.setTextColor(2131297962, white);
                        break;
                    }
                    case "周六": {
                        rv.setTextColor(2131297963, white);
                        break;
                    }
                    case "周日": {
                        rv.setTextColor(2131297964, white);
                        break;
                    }
                }

                rv.setInt(2131297508, "setBackgroundColor", Color.parseColor("#fafafa"));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }

            case 10: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493599);
                String time = a_2.e("HH:mm");
                String week = a_2.e("EEEE");
                String color = SpHolder.sp.preferences.getString("key_time8_color", "#000000");
                rv.setTextColor(2131297965, Color.parseColor(color));
                rv.setTextColor(2131297966, Color.parseColor(color));
                String mTimeStr = time;
                rv.setTextViewText(2131297965, mTimeStr);
                rv.setTextViewText(2131297966, week);
                rv.setInt(2131297509, "setBackgroundColor", Color.parseColor("#ffffff"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            default: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), 2131493600);
                String time = a_2.e("HH:mm");
                String week = a_2.e("MM-dd EEEE");
                String color = SpHolder.sp.preferences.getString("key_time8_color", "#000000");
                rv.setTextColor(2131297967, Color.parseColor("#4b4f75"));
                rv.setTextColor(2131297968, Color.parseColor("#4b4f75"));
                String mTimeStr = time;
                rv.setTextViewText(2131297967, mTimeStr);
                rv.setTextViewText(2131297968, week);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
        }

        // Removing any pending run first keeps at most one refresh queued per view. Repeated
        // update() calls then restart the one-second delay instead of stacking tasks.
        refreshHandler.removeCallbacks(refreshTask);
        refreshHandler.postDelayed(refreshTask, 1000);
    }

    @Override
    public final void destroy() {
        // Nulled so that a later update() registers a fresh receiver rather than skipping
        // registration.
        if (updateReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }

        if (refreshHandler != null) {
            // The pending refresh is removed before the handler is dropped, so no queued task runs
            // after destroy(). An update() after destroy() creates a new handler but reuses the
            // existing refreshTask.
            refreshHandler.removeCallbacks(refreshTask);
            refreshHandler = null;
        }
    }
}
