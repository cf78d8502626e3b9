/*
 * Shared helpers for the widget tests, plus one tab test. open starts StubServer and MainActivity
 * and taps a tab. home resets stored state and lets the shadow AppWidgetManager accept pin
 * requests. popup finds the preview window, and pinned and confirm count a provider's widgets
 * around a confirm tap.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubserver.StubServer;
import widget.BaseWidgetProvider;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * TABS[i] pairs with SCREENS[i], a view that only tab i's screen contains.
     */
    private static final int[] TABS = {R.id.tvTabPaper, R.id.tvTabAvatar, R.id.tvTabTime, R.id.tvTabWeather, R.id.tvTabCalendar, R.id.tvTabPremium};
    private static final int[] SCREENS = {R.id.rvPaperHot, R.id.rvAvatar, R.id.timeStyle1, R.id.weatherStyle1, R.id.llCalendar1, R.id.ivPremium1};

    static MainActivity open(int tab) {
        StubServer.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(tab).performClick();
        return activity;
    }

    /**
     * overlays sets what canDrawOverlays reports, and pin requests are marked supported. The
     * provider's static views map and every SPUtils preference are cleared, so widgets or a stored
     * city from an earlier test do not carry over.
     */
    static ShadowAppWidgetManager home(boolean overlays) {
        StubServer.start();
        BaseWidgetProvider.views.clear();
        SPUtils.getInstance().clear();
        ShadowSettings.setCanDrawOverlays(overlays);
        ShadowAppWidgetManager home = shadowOf(AppWidgetManager.getInstance(Utils.getApp()));
        home.setRequestPinAppWidgetSupported(true);
        return home;
    }

    /**
     * Walks every window the shadow window manager holds and returns the first whose tree contains
     * a confirm button, or null when none does.
     */
    static View popup(Activity activity) {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (v.findViewById(R.id.ivPopupConfirm) != null) {
                return v;
            }
        }
        return null;
    }

    static int pinned(Class<?> provider) {
        return AppWidgetManager.getInstance(Utils.getApp()).getAppWidgetIds(new ComponentName(Utils.getApp(), provider)).length;
    }

    /**
     * Asserts that one confirm tap raised the provider's widget count by exactly pins, for example
     * 0 while permission is missing.
     */
    static void confirm(Activity activity, Class<?> provider, int pins) {
        int before = pinned(provider);
        popup(activity).findViewById(R.id.ivPopupConfirm).performClick();
        assertEquals(before + pins, pinned(provider));
    }

    // Each tab, chosen through the tab bar, shows its own screen and hides the others.
    @Test
    public void eachTabShowsItsFragmentScreen() {
        MainActivity activity = open(R.id.tvTabPaper);
        // Tabs are clicked from last to first, so the first click (Premium) moves away from Paper,
        // which open already selected.
        for (int i = TABS.length - 1; i >= 0; i--) {
            activity.findViewById(TABS[i]).performClick();
            for (int j = 0; j < TABS.length; j++) {
                View screen = activity.findViewById(SCREENS[j]);
                // A screen counts only when it is found and isShown; the message pairs the tab id
                // with the screen id.
                assertEquals(TABS[i] + "/" + SCREENS[j], i == j, screen != null && screen.isShown());
            }
        }
    }
}
