/*
 * Tests of the weather widget. A preview is pinned through the LaunchTest helpers, and widgets are
 * created on the shadow manager after widget() stores the city under WEATHER_LOCATION. Weather
 * answers arrive on worker threads, so checks use Wait.until or idle, which first moves the
 * main-looper clock and then runs 25 rounds of a 20 ms sleep and a looper idle. The code-table
 * test calls the two static icon lookups directly.
 */
package flc.ast;

import static flc.ast.LaunchTest.home;
import static flc.ast.LaunchTest.open;
import static flc.ast.LaunchTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

import app.weather.WeatherAppWidget;
import app.weather.WeatherWidgetProvider;
import widget.BaseWidgetProvider;

@RunWith(RobolectricTestRunner.class)
public class WeatherWidgetTest {
    /**
     * Text of that TextView in the widget's current view, or null when the layout has no such id,
     * for example a style-7 id in the style-0 layout.
     */
    private static String text(ShadowAppWidgetManager home, int widget, int view) {
        TextView v = home.getViewFor(widget).findViewById(view);
        return v == null ? null : v.getText().toString();
    }

    /**
     * The city is stored before createWidget so the new widget already finds it;
     * appwidget_weather_style0 is only the initial layout.
     */
    private static int widget(ShadowAppWidgetManager home, String city) {
        SPUtils.getInstance().put("WEATHER_LOCATION", city);
        return home.createWidget(WeatherWidgetProvider.class, R.layout.appwidget_weather_style0);
    }

    private static void idle(int seconds) throws InterruptedException {
        // Moving the clock by whole seconds lets timed work such as the minute refresh come due;
        // the sleeps then let its worker replies land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // The confirmed preview's style comes up with the stored city's weather and forecast dates.
    @Test
    public void confirmedPreviewBecomesWeatherWidgetWithCityWeather() throws Exception {
        ShadowAppWidgetManager home = home(true);
        MainActivity activity = open(R.id.tvTabWeather);
        activity.findViewById(R.id.weatherStyle2).performClick();
        // A second tap on the same style must not add a window, and closing must leave none.
        activity.findViewById(R.id.weatherStyle2).performClick();
        popup(activity).findViewById(R.id.ivPopupClose).performClick();
        assertNull(popup(activity));
        activity.findViewById(R.id.weatherStyle7).performClick();
        assertNotNull(popup(activity).findViewById(R.id.tv_month_day_3_style7));
        LaunchTest.confirm(activity, WeatherWidgetProvider.class, 1);
        int id = widget(home, "北京");
        // Only the temperature is awaited, so the other fields are read after that first answer
        // has been applied.
        Wait.until(() -> "18°c".equals(text(home, id, R.id.tv_temp_style7)));
        assertEquals("多云", text(home, id, R.id.tv_weather_style7));
        assertEquals("北京", text(home, id, R.id.tv_city_style7));
        assertEquals("06/01 06/02 06/03", text(home, id, R.id.tv_month_day_1_style7) + " " + text(home, id, R.id.tv_month_day_2_style7) + " " + text(home, id, R.id.tv_month_day_3_style7));
    }

    // The widget fetches again each minute, and not after it is deleted.
    @Test
    public void weatherWidgetRefreshesEachMinuteUntilDeleted() throws Exception {
        ShadowAppWidgetManager home = home(true);
        int id = widget(home, "长沙");
        Wait.until(() -> "26°c".equals(text(home, id, R.id.tv_temp)));
        SPUtils.getInstance().put("WEATHER_LOCATION", "上海");
        // Sixty seconds of looper time must trigger a fresh fetch that reads the newly stored
        // city.
        idle(60);
        Wait.until(() -> "22°c".equals(text(home, id, R.id.tv_temp)));
        // Delivers ACTION_APPWIDGET_DELETED for this id straight to the provider; a new city and
        // 120 s afterwards must leave 22°c, so no further fetch updated it.
        home.getAppWidgetProviderFor(id).onReceive(Utils.getApp(), new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        SPUtils.getInstance().put("WEATHER_LOCATION", "北京");
        idle(120);
        assertEquals("22°c", text(home, id, R.id.tv_temp));
    }

    // A city that the weather server does not know leaves the views as they were and throws nothing.
    @Test
    public void unknownCityPushesNoWeatherAndThrowsNothing() throws Exception {
        ShadowAppWidgetManager home = home(true);
        int unknown = widget(home, "无此城");
        // Captured before any reply; after cityReady is set and the looper idles, the text must be
        // unchanged.
        String before = text(home, unknown, R.id.tv_temp) + text(home, unknown, R.id.tv_city);
        Wait.until(() -> ((WeatherAppWidget) BaseWidgetProvider.views.get(unknown)).cityReady);
        idle(0);
        assertEquals(before, text(home, unknown, R.id.tv_temp) + text(home, unknown, R.id.tv_city));
    }

    // Weather codes map to their icons in both tables; unlisted codes fall back to w_00.
    @Test
    public void weatherCodeTable() {
        // Pairs by index: 04 gives w_05 and 21 gives w_07, while the one-digit 4 and 99 fall back
        // to w_00 in both tables.
        String[] codes = {"00", "01", "04", "07", "13", "21", "53", "4", "99"};
        int[] icons = {R.drawable.w_00, R.drawable.w_01, R.drawable.w_05, R.drawable.w_07, R.drawable.w_10, R.drawable.w_07, R.drawable.w_02, R.drawable.w_00, R.drawable.w_00};
        for (int i = 0; i < codes.length; i++) {
            assertEquals(codes[i], icons[i], WeatherAppWidget.getWeatherIconRes(codes[i]));
            assertEquals(codes[i], icons[i], WeatherAppWidget.getWeatherIconResSmall(codes[i]));
        }
    }
}
