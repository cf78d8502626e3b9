/*
 * Robolectric tests for the clock widgets. They use LaunchTest helpers to get the shadow widget
 * manager that pinned widgets are created in, to open tabs, and to find the preview popup. The
 * tests cover pinning two styles from preview popups, the battery-optimisation exemption request
 * on the time tab, and the once-a-second redraw that stops when a widget is deleted. Battery level
 * reaches the widgets through a sticky ACTION_BATTERY_CHANGED broadcast.
 */
package flc.ast;

import static flc.ast.LaunchTest.home;
import static flc.ast.LaunchTest.open;
import static flc.ast.LaunchTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;
import java.time.LocalTime;

import app.clockwidget.ClockWidgetProvider;
import prefs.SpHolder;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {
    private static void battery(int level) {
        // Scale is fixed at 100, so the level passes straight through as a percentage: level 64 is
        // read as 64%.
        Utils.getApp().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private static TextView text(ShadowAppWidgetManager home, int widget, int view) {
        // Finds the view in the widget's rendered view tree, which the shadow manager holds.
        return home.getViewFor(widget).findViewById(view);
    }

    private static int confirm(MainActivity activity, ShadowAppWidgetManager home, int preview, int shows) {
        // Tapping a preview opens the popup. The asserted id shows that the popup holds the tapped
        // style, for example tvClock5Battery for style 5.
        activity.findViewById(preview).performClick();
        assertNotNull(popup(activity).findViewById(shows));
        LaunchTest.confirm(activity, ClockWidgetProvider.class, 1);
        // The widget starts from the widget_clock0 layout. The checks in the first test show that
        // it is then drawn in the style chosen in the popup.
        return home.createWidget(ClockWidgetProvider.class, R.layout.widget_clock0);
    }

    // Two confirmed previews pin the clock provider and come up in their own styles; a second tap keeps the one popup; close or leaving removes it.
    @Test
    public void confirmedPreviewsBecomeClockWidgetsInTheirStyles() {
        ShadowAppWidgetManager home = home(true);
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        activity.findViewById(R.id.tvTabTime).performClick();
        activity.findViewById(R.id.timeStyle4).performClick();
        activity.findViewById(R.id.timeStyle4).performClick();
        // Closing removes the popup, so the next preview tap builds a new one.
        popup(activity).findViewById(R.id.ivPopupClose).performClick();
        assertNull(popup(activity));
        // The level is set before the first widget is created, so that widget's first draw shows
        // 64%.
        battery(64);
        int first = confirm(activity, home, R.id.timeStyle5, R.id.tvClock5Battery);
        // The popup is still open after confirming, so it is closed before the next preview tap.
        popup(activity).findViewById(R.id.ivPopupClose).performClick();
        int second = confirm(activity, home, R.id.timeStyle3, R.id.tvClock3Time);
        // endsWith allows text before the percentage in the style 5 battery view.
        assertTrue(text(home, first, R.id.tvClock5Battery).getText().toString().endsWith("64%"));
        assertNotNull(text(home, second, R.id.tvClock3Time));
        // The popup is still showing after the second confirm. Destroying the activity must detach
        // it from its parent.
        View shown = popup(activity);
        app.pause().stop().destroy();
        assertNull(shown.getParent());
    }

    // The time tab asks for the battery-optimisation exemption only while the app is not exempt.
    @Test
    public void batteryExemptionRequestedOnlyWhenNotExempt() {
        Intent request = shadowOf(open(R.id.tvTabTime)).getNextStartedActivity();
        // The first activity started after opening the tab is the exemption request, addressed to
        // this app's package.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.getAction());
        assertEquals(Uri.parse("package:flc.ast"), request.getData());
        // Once the power manager reports the package as exempt, opening the tab again starts
        // nothing.
        shadowOf(Utils.getApp().getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("flc.ast", true);
        assertNull(shadowOf(open(R.id.tvTabTime)).getNextStartedActivity());
    }

    // Time, battery and stored colour drawn, redrawn a second later, and no more once deleted.
    @Test
    public void clockWidgetRefreshesEverySecondUntilDeleted() {
        ShadowAppWidgetManager home = home(true);
        battery(57);
        // The colour is stored as a hex string, and #FF0000 must come back as Color.RED on the
        // date view.
        SpHolder.sp.put("key_time1_color", "#FF0000", true);
        int id = home.createWidget(ClockWidgetProvider.class, R.layout.widget_clock0);
        // Allows one second of difference, because the clock may tick between the draw and this
        // check.
        assertTrue(Math.abs(LocalTime.parse(text(home, id, R.id.tvClock0Time).getText()).toSecondOfDay() - LocalTime.now().toSecondOfDay()) <= 1);
        assertEquals("57%", text(home, id, R.id.tvClock0Battery).getText().toString());
        assertEquals(Color.RED, text(home, id, R.id.tvClock0Date).getCurrentTextColor());
        battery(58);
        // Advancing the main looper by one second runs the scheduled redraw, which reads the new
        // level of 58.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("58%", text(home, id, R.id.tvClock0Battery).getText().toString());
        // Delivers the delete broadcast straight to the widget's provider, as the system does when
        // a widget is removed.
        home.getAppWidgetProviderFor(id).onReceive(Utils.getApp(), new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        battery(59);
        // Three more seconds would allow three redraws. The view still showing 58 rather than 59
        // proves the refresh has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("58%", text(home, id, R.id.tvClock0Battery).getText().toString());
    }
}
