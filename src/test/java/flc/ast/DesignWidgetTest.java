/*
 * Robolectric tests of the design-widget flow. Each test calls LaunchTest.home first, which clears
 * the provider's view map and the stored preferences and sets whether overlays may be drawn. It
 * then opens a tab with LaunchTest.open, taps a preview and inspects the popup window that
 * LaunchTest.popup finds. Pressing confirm goes through LaunchTest.confirm, which asserts how many
 * widgets were pinned. The pinned widget is then created on the shadow AppWidgetManager and its
 * view is read.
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

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.Predicate;

import widget.DesignWidgetProvider;

@RunWith(RobolectricTestRunner.class)
public class DesignWidgetTest {
    /**
     * Gives the resource id the ImageView's drawable was created from, read through its
     * Robolectric shadow; the cast throws if the view is not an ImageView.
     */
    private static int picture(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * Pops started-activity intents one at a time and recurses past each that fails the predicate,
     * so later calls continue after the last match. When the queue is empty, null is tested, and
     * both lambdas used here then throw a NullPointerException.
     */
    private static Intent started(Predicate<Intent> which) {
        Intent intent = shadowOf(Utils.getApp()).getNextStartedActivity();
        return which.test(intent) ? intent : started(which);
    }

    // A calendar tap shows its layout, a tap at once after is dropped, a later one keeps the one popup; confirm gives a widget of that design dated today.
    @Test
    public void confirmedCalendarBecomesWidgetWithTodaysDate() {
        ShadowAppWidgetManager home = home(true);
        MainActivity activity = open(R.id.tvTabCalendar);
        // The two taps come back to back with no looper time between; only the first tap's layout
        // may appear, as the next two asserts check.
        activity.findViewById(R.id.llCalendar2).performClick();
        activity.findViewById(R.id.llCalendar3).performClick();
        assertNotNull(popup(activity).findViewWithTag("layout/widget_calendar2_0"));
        assertNull(popup(activity).findViewWithTag("layout/widget_calendar3_0"));
        // Advancing the main-looper clock by one second lets the next tap through; it must still
        // leave a single popup, since confirm below must pin exactly one widget.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.llCalendar2).performClick();
        LaunchTest.confirm(activity, DesignWidgetProvider.class, 1);
        // The popup is still showing after confirm, so it is closed by hand and must then be gone.
        popup(activity).findViewById(R.id.ivPopupClose).performClick();
        assertNull(popup(activity));
        // Creates a widget of the provider with appwidget_picture as its initial layout and takes
        // the view the shadow manager holds for that id.
        View widget = home.getViewFor(home.createWidget(DesignWidgetProvider.class, R.layout.appwidget_picture));
        TextView date = widget.findViewWithTag("layout/widget_calendar2_0");
        // Only a prefix is compared, the current day as yyyy/MM/dd, so any text after the date
        // does not matter.
        assertTrue(date.getText().toString().startsWith(new SimpleDateFormat("yyyy/MM/dd").format(new Date())));
    }

    // A premium tap shows its picture, a second tap keeps the one popup; close removes it; confirm gives a widget showing that picture.
    @Test
    public void confirmedPremiumPictureBecomesWidget() {
        ShadowAppWidgetManager home = home(true);
        MainActivity activity = open(R.id.tvTabPremium);
        activity.findViewById(R.id.ivPremium1).performClick();
        // A second tap on the same picture must not add a window: popup() returns only the first
        // match, and the assertNull after close proves none remains.
        activity.findViewById(R.id.ivPremium1).performClick();
        popup(activity).findViewById(R.id.ivPopupClose).performClick();
        assertNull(popup(activity));
        activity.findViewById(R.id.ivPremium3).performClick();
        assertEquals(R.drawable.premium3, picture(popup(activity).findViewById(R.id.ivPopupImage)));
        LaunchTest.confirm(activity, DesignWidgetProvider.class, 1);
        View widget = home.getViewFor(home.createWidget(DesignWidgetProvider.class, R.layout.appwidget_picture));
        assertEquals(R.drawable.premium3, picture(widget.findViewById(R.id.ivWidgetPicture)));
    }

    // When the overlay permission is refused, nothing is pinned and the user is told.
    @Test
    public void deniedPermissionPinsNothing() {
        home(false);
        // Registers a settings activity for the overlay-permission intent of package flc.ast, so
        // the package manager can resolve that intent during the test.
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "Overlays";
        shadowOf(Utils.getApp().getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:flc.ast")), settings);
        MainActivity activity = open(R.id.tvTabPremium);
        activity.findViewById(R.id.ivPremium2).performClick();
        // With overlays refused, confirm must pin nothing yet.
        LaunchTest.confirm(activity, DesignWidgetProvider.class, 0);
        // The permission request runs in a UtilsTransActivity: the first started intent with an
        // explicit component is taken and that activity is built and set up.
        ActivityController<UtilsTransActivity> request = Robolectric.buildActivity(UtilsTransActivity.class, started(i -> i.getComponent() != null)).setup();
        // The overlay-settings intent it started is answered with RESULT_CANCELED, as when the
        // user backs out of settings.
        shadowOf(request.get()).receiveResult(started(i -> Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(i.getAction())), Activity.RESULT_CANCELED, null);
        // Ending the request activity and then idling the main looper lets any refusal callback
        // run before the pin count and toast are checked.
        request.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, LaunchTest.pinned(DesignWidgetProvider.class));
        TextView told = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.tx_no_permission), told.getText().toString());
    }
}
