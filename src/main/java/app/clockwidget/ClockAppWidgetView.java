/*
 * Draws a home-screen clock widget in one of twelve layouts, chosen by styleIndex: cases 0 to 10
 * plus a default that uses widget_clock11. Each update call builds a new RemoteViews and fills it
 * with date, time and sometimes battery text. Colours come from string preferences in SpHolder.sp
 * or from fixed hex values, and the result is pushed to AppWidgetManager under this view's
 * appWidgetId. Every update ends by re-posting refreshTask one second ahead on a main-looper
 * Handler, so the widget keeps refreshing until destroy removes that callback and unregisters the
 * receiver.
 */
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

import com.blankj.utilcode.util.TimeUtils;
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
import flc.ast.R;

/**
 * One instance serves one widget id. The receiver, handler and task are created lazily and torn
 * down in destroy, so update works again after destroy because it rebuilds them.
 */
public final class ClockAppWidgetView extends BaseAppWidgetView {

    /**
     * Picks the layout branch in update. Values 0 to 10 each have their own case, and any other
     * value, negative ones included, falls to the widget_clock11 branch.
     */
    public final int styleIndex;

    /**
     * Registered receiver for this widget. It is non-null only between registration and destroy,
     * which uses the null check to avoid unregistering twice.
     */
    public WidgetBroadcastReceiver updateReceiver;
    /**
     * Bound to the main looper, so refreshTask runs on the UI thread whichever thread calls
     * update.
     */
    public Handler refreshHandler;
    /**
     * Built once per view, with the context from the first update call, and reused for every later
     * post.
     */
    public WidgetUpdateTask refreshTask;

    /**
     * The view stores styleIndex before any update, because the switch in update reads it on every
     * refresh.
     */
    public ClockAppWidgetView(int appWidgetId, int styleIndex) {
        super(appWidgetId);

        this.styleIndex = styleIndex;

        // A field is still null at this point in a constructor, so this branch always registers a
        // receiver when the view is built.
        if (updateReceiver == null) {
            updateReceiver = new WidgetBroadcastReceiver(this, 2);
            BroadcastReceiverUtil.registerReceiver(updateReceiver, new IntentFilter());
        }
    }

    /**
     * Renders the current time into the chosen layout and then re-arms the one-second refresh. The
     * same call refreshes all eleven listed styles; only their text fields, colours and
     * backgrounds differ.
     */
    @Override
    public final void update(Context context) {
        // This re-registers the receiver if destroy cleared it, so a widget that is updated again
        // after destroy gets a listener back.
        if (updateReceiver == null) {
            updateReceiver = new WidgetBroadcastReceiver(this, 2);
            BroadcastReceiverUtil.registerReceiver(updateReceiver, new IntentFilter());
        }

        // The handler is created on the first update or after destroy nulls it, and it is then
        // reused so removeCallbacks below targets the same queue the task was posted to.
        if (refreshHandler == null) {
            refreshHandler = new Handler(Looper.getMainLooper());
        }
        // refreshTask is not cleared by destroy, so a rebuilt handler reposts the same task object
        // that holds the first context.
        if (refreshTask == null) {
            refreshTask = new WidgetUpdateTask(4, this, context);
        }

        // Each branch must finish with updateAppWidget. A branch that only edits rv would show
        // nothing, because RemoteViews are applied only when they are pushed.
        switch (styleIndex) {
            case 0: {
                // The battery level is refreshed before it is read in BatteryInfo.level below, so
                // the percentage shown is current and not the value from an earlier call.
                BatteryInfo.refresh(context);
                // This pattern gives month and day with the Chinese 月/日 suffixes, so 5 March
                // renders as 03月05日.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
                String dateString1 = TimeUtils.getNowString(sdf);

                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
                String dateString2 = TimeUtils.getNowString(sdf1);
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock0);
                rv.setTextViewText(R.id.tvClock0Date, dateString1);
                // The stored colour string goes straight to Color.parseColor, which throws
                // IllegalArgumentException on a malformed value. The default #FFFFFF applies only
                // when the key is absent.
                String color = SpHolder.sp.getString("key_time1_color", "#FFFFFF");
                rv.setTextColor(R.id.tvClock0Date, Color.parseColor(color));
                rv.setTextViewText(R.id.tvClock0Battery, BatteryInfo.level + "%");
                rv.setTextViewText(R.id.tvClock0Time, dateString2);
                // setInt calls setBackgroundColor on the remote view by name, which is how
                // RemoteViews changes a background that has no dedicated setter.
                rv.setInt(R.id.clockBg0, "setBackgroundColor", Color.parseColor("#34393b"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);

                // schedule the next refresh in one second
                AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // This extra refresh path exists only for style 0. The other styles rely on the
                // handler post at the end of update.
                Intent intentUpdate1s = new Intent(context, ClockAppWidgetView.class);
                intentUpdate1s.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                // The ids array holds only this widget, so the update broadcast names just this
                // instance.
                int[] ids = {appWidgetId};
                intentUpdate1s.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent
                // instead of creating a duplicate. FLAG_IMMUTABLE is required for PendingIntents
                // on newer Android targets.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                // The widget id is the request code, so each widget gets a separate PendingIntent.
                // With a shared code, two style-0 widgets would overwrite each other's alarm.
                PendingIntent pi1 = PendingIntent.getBroadcast(context, appWidgetId, intentUpdate1s, flags);
                // The target is one second from now in wall-clock milliseconds. For example, if
                // now is 1,700,000,000,000 then ts is 1,700,000,001,000.
                long ts = System.currentTimeMillis() + 1000;
                // RTC does not wake a sleeping device. setExactAndAllowWhileIdle still fires
                // during Doze, but the system may space such alarms further apart than one second.
                m.setExactAndAllowWhileIdle(AlarmManager.RTC, ts, pi1);
                break;
            }
            case 1: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock1);
                String time = a_2.e("HH:mm");
                String week = a_2.e("EEEE");
                String date = a_2.e("yyyy.MM.dd");
                String color = SpHolder.sp.getString("key_time8_color", "#000000");
                // Both text fields are forced to white here, whatever the stored preference says.
                rv.setTextColor(R.id.tvClock1Time, Color.WHITE);
                rv.setTextColor(R.id.tvClock1Date, Color.WHITE);
                rv.setTextViewText(R.id.tvClock1Time, time);
                rv.setTextViewText(R.id.tvClock1Date, week + "\n" + date);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 2: {
                BatteryInfo.refresh(context);
                // EEEE adds the full weekday name in the default locale after the month and day.
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 EEEE");
                String dateString1 = TimeUtils.getNowString(sdf);

                String dateString2 = a_2.e("HH:mm");
                String color = SpHolder.sp.getString("key_time3_color", "#6F500A");
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock2);
                rv.setTextViewText(R.id.tvClock2Date, dateString1);
                rv.setTextViewText(R.id.tvClock2Time, dateString2);
                rv.setTextColor(R.id.tvClock2Date, Color.parseColor(color));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 3: {
                // This is the plainest style: hours and minutes only, with no date, colour or
                // background changes.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time = TimeUtils.getNowString(sdf);
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock3);
                rv.setTextViewText(R.id.tvClock3Time, time);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 4: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock4);
                String monthDay = a_2.e("MM月dd日");
                String h = a_2.e("HH");
                String m = a_2.e("mm");
                String s = a_2.e("ss");

                String color = SpHolder.sp.getString("key_time2_color", "#FFFFFF");
                rv.setTextViewText(R.id.tvClock4Date, monthDay);
                rv.setTextViewText(R.id.tvClock4Hour, h);
                rv.setTextViewText(R.id.tvClock4Minute, m);
                rv.setTextViewText(R.id.tvClock4Second, s);
                //设置默认
                int color50White = Color.parseColor("#50FFFFFF");
                // #50FFFFFF is ARGB, meaning white at alpha 0x50 (80/255, about 31%). All seven
                // weekday labels are dimmed first so that only today's label is highlighted below.
                rv.setTextColor(R.id.tvClock4Week1, color50White);
                rv.setTextColor(R.id.tvClock4Week2, color50White);
                rv.setTextColor(R.id.tvClock4Week3, color50White);
                rv.setTextColor(R.id.tvClock4Week4, color50White);
                rv.setTextColor(R.id.tvClock4Week5, color50White);
                rv.setTextColor(R.id.tvClock4Week6, color50White);
                rv.setTextColor(R.id.tvClock4Week7, color50White);

                // The current time is formatted and then parsed back into a Date at one-second
                // precision, and that Date feeds the weekday formatter.
                String dateString = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                Date date = null;
                DateFormat sdf1 = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = sdf1.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Locale.CHINA with the short pattern E yields names such as 周三 whatever the
                // device language is, which is why the switch compares against these literals.
                SimpleDateFormat format = new SimpleDateFormat("E", Locale.CHINA);
                String weekDay = format.format(date);
                int white = Color.WHITE;
                switch (weekDay) {
                    case "周一":
                    // The default case shares the Monday branch, so any unmatched weekday string
                    // highlights the first label.
                    default: {
                        rv.setTextColor(R.id.tvClock4Week1, white);
                        break;
                    }
                    case "周二": {
                        rv.setTextColor(R.id.tvClock4Week2, white);
                        break;
                    }
                    case "周三": {
                        rv.setTextColor(R.id.tvClock4Week3, white);
                        break;
                    }
                    case "周四": {
                        rv.setTextColor(R.id.tvClock4Week4, white);
                        break;
                    }
                    case "周五": {
                        rv.setTextColor(R.id.tvClock4Week5, white);
                        break;
                    }
                    case "周六": {
                        rv.setTextColor(R.id.tvClock4Week6, white);
                        break;
                    }
                    case "周日": {
                        rv.setTextColor(R.id.tvClock4Week7, white);
                        break;
                    }
                }

                //颜色自定义
                rv.setTextColor(R.id.tvClock4HourUnit, Color.parseColor(color));
                // All three unit labels take the user colour from key_time2_color. Hour, minute
                // and second digits keep their layout colours.
                rv.setTextColor(R.id.tvClock4MinuteUnit, Color.parseColor(color));
                rv.setTextColor(R.id.tvClock4SecondUnit, Color.parseColor(color));
                // The background is fixed and is not taken from preferences.
                rv.setInt(R.id.clockBg4, "setBackgroundColor", Color.parseColor("#5488fe"));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 5: {
                // Styles 2 and 5 read the same key_time3_color preference, so changing it
                // recolours both. Only this one also shows the battery level.
                BatteryInfo.refresh(context);
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 EEEE");
                String dateString1 = TimeUtils.getNowString(sdf);

                String dateString2 = a_2.e("HH:mm");

                String color = SpHolder.sp.getString("key_time3_color", "#6F500A");
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock5);
                rv.setTextViewText(R.id.tvClock5Date, dateString1);
                rv.setTextViewText(R.id.tvClock5Time, dateString2);
                // The battery text is a localized label followed by the level and a percent sign,
                // for example the label then "76%".
                rv.setTextViewText(R.id.tvClock5Battery, context.getString(R.string.tx_battery) + BatteryInfo.level + "%");

                rv.setTextColor(R.id.tvClock5Date, Color.parseColor(color));
                rv.setInt(R.id.clockBg5, "setBackgroundColor", Color.parseColor("#ffd577"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 6: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock6);
                String date = a_2.e("MM/dd");
                String time = a_2.e("HH:mm");
                // This format follows the device locale, unlike the Locale.CHINA weekday lookup in
                // styles 4 and 9.
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
                String week = TimeUtils.getNowString(sdf);
                rv.setTextViewText(R.id.tvClock6Date, date);
                rv.setTextViewText(R.id.tvClock6Time, time);
                rv.setTextViewText(R.id.tvClock6Week, week);
                rv.setInt(R.id.clockBg6, "setBackgroundColor", Color.parseColor("#000000"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 7: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock7);
                String date = a_2.e("MM/dd EEEE");
                String time = a_2.e("HH:mm");
                // One preference colours both date and time in this style.
                String color = SpHolder.sp.getString("key_time5_color", "#FFFFFF");
                rv.setTextViewText(R.id.tvClock7Date, date);
                rv.setTextViewText(R.id.tvClock7Time, time);
                rv.setTextColor(R.id.tvClock7Date, Color.parseColor(color));
                rv.setTextColor(R.id.tvClock7Time, Color.parseColor(color));
                rv.setInt(R.id.clockBg7, "setBackgroundColor", Color.parseColor("#583ef5"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 8: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock8);
                String date = a_2.e("MM月dd日");
                String h = a_2.e("HH");
                String m = a_2.e("mm");
                SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
                String week = TimeUtils.getNowString(sdf);
                rv.setTextViewText(R.id.tvClock8Week, week);
                rv.setTextViewText(R.id.tvClock8Date, date);
                rv.setTextViewText(R.id.tvClock8Hour, h);
                rv.setTextViewText(R.id.tvClock8Minute, m);
                // Only the weekday label takes the stored colour. Date, hour and minute keep their
                // layout colours.
                String color = SpHolder.sp.getString("key_time6_color", "#333333");
                rv.setTextColor(R.id.tvClock8Week, Color.parseColor(color));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            case 9: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock9);
                String dateString = a_2.e("MM月dd日");
                String h = a_2.e("HH");
                String m = a_2.e("mm");
                String s = a_2.e("ss");
                String color = SpHolder.sp.getString("key_time7_color", "#000000");
                rv.setTextViewText(R.id.tvClock9Date, dateString);
                rv.setTextViewText(R.id.tvClock9Hour, h);

                rv.setTextViewText(R.id.tvClock9Minute, m);
                rv.setTextViewText(R.id.tvClock9Second, s);
                // #20333333 is dark grey at alpha 0x20 (32/255, about 13%). All seven labels are
                // greyed first so that only today's label turns black below.
                int color20Gray = Color.parseColor("#20333333");
                rv.setTextColor(R.id.tvClock9Week1, color20Gray);
                rv.setTextColor(R.id.tvClock9Week2, color20Gray);
                rv.setTextColor(R.id.tvClock9Week3, color20Gray);
                rv.setTextColor(R.id.tvClock9Week4, color20Gray);
                rv.setTextColor(R.id.tvClock9Week5, color20Gray);
                rv.setTextColor(R.id.tvClock9Week6, color20Gray);
                rv.setTextColor(R.id.tvClock9Week7, color20Gray);

                String dateString2 = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
                Date date = null;
                DateFormat sdf1 = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    date = sdf1.parse(dateString2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // This follows the same Locale.CHINA short-weekday lookup as style 4, so the case
                // literals must match those names exactly.
                SimpleDateFormat format = new SimpleDateFormat("E", Locale.CHINA);
                String weekDay = format.format(date);
                // Style 9 highlights in black on a light background, where style 4 uses white.
                int black = Color.BLACK;
                switch (weekDay) {
                    case "周一":
                    default: {
                        rv.setTextColor(R.id.tvClock9Week1, black);
                        break;
                    }
                    case "周二": {
                        rv.setTextColor(R.id.tvClock9Week2, black);
                        break;
                    }
                    case "周三": {
                        rv.setTextColor(R.id.tvClock9Week3, black);
                        break;
                    }
                    case "周四": {
                        rv.setTextColor(R.id.tvClock9Week4, black);
                        break;
                    }
                    case "周五": {
                        rv.setTextColor(R.id.tvClock9Week5, black);
                        break;
                    }
                    case "周六": {
                        rv.setTextColor(R.id.tvClock9Week6, black);
                        break;
                    }
                    case "周日": {
                        rv.setTextColor(R.id.tvClock9Week7, black);
                        break;
                    }
                }

                // This near-white background matches the dark highlight colour chosen above.
                rv.setInt(R.id.clockBg9, "setBackgroundColor", Color.parseColor("#fafafa"));

                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }

            case 10: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock10);
                String time = a_2.e("HH:mm");
                String week = a_2.e("EEEE");
                String color = SpHolder.sp.getString("key_time8_color", "#000000");
                // Styles 1, 10 and the default all read key_time8_color, but only this branch
                // applies it.
                rv.setTextColor(R.id.tvClock10Time, Color.parseColor(color));
                rv.setTextColor(R.id.tvClock10Week, Color.parseColor(color));
                rv.setTextViewText(R.id.tvClock10Time, time);
                rv.setTextViewText(R.id.tvClock10Week, week);
                rv.setInt(R.id.clockBg10, "setBackgroundColor", Color.parseColor("#ffffff"));
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
            default: {
                RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_clock11);
                String time = a_2.e("HH:mm");
                String week = a_2.e("MM-dd EEEE");
                String color = SpHolder.sp.getString("key_time8_color", "#000000");
                // The default layout uses a fixed colour for both fields, whatever the preference
                // holds.
                rv.setTextColor(R.id.tvClock11Time, Color.parseColor("#4b4f75"));
                rv.setTextColor(R.id.tvClock11Week, Color.parseColor("#4b4f75"));
                rv.setTextViewText(R.id.tvClock11Time, time);
                rv.setTextViewText(R.id.tvClock11Week, week);
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                break;
            }
        }

        // Removing first keeps a single pending run. Without this, each extra call to update from
        // the receiver, the alarm or the task itself would queue another one-second callback, and
        // refreshes would multiply.
        refreshHandler.removeCallbacks(refreshTask);
        // A one-second delay paired with this widget's styles gives the seconds display in styles
        // 0, 4 and 9 its tick.
        refreshHandler.postDelayed(refreshTask, 1000);
    }

    /**
     * Stops all background activity for this widget. It is safe to call twice because each part is
     * guarded by a null check and cleared afterwards.
     */
    @Override
    public final void destroy() {
        // Nulling after unregistering lets a later update register a fresh receiver.
        if (updateReceiver != null) {
            BroadcastReceiverUtil.unregisterReceiver(updateReceiver);
            updateReceiver = null;
        }

        // Removing the pending task before dropping the handler stops the one-second loop. Only a
        // later update, which builds a new handler, starts it again.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacks(refreshTask);
            refreshHandler = null;
        }
    }
}
