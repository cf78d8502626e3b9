/*
 * A fragment creates one listener per tapped preview, with that preview's view id and its tab
 * code. onAction turns the id into an array index, picks the layout, picture or style number at
 * that index, and passes it with the matching provider class to that fragment's static request
 * method.
 */
package callback;

import androidx.fragment.app.Fragment;

import app.clockwidget.ClockWidgetProvider;
import app.popup.PopupActionListener;
import app.weather.WeatherWidgetProvider;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.PremiumFragment;
import flc.ast.fragment.TimeFragment;
import flc.ast.fragment.WeatherFragment;

import widget.DesignWidgetProvider;
import flc.ast.R;

/**
 * A popup's confirm: creates a widget in the style that the tapped preview viewId shows. code 2
 * calendar, 3 premium, 4 time, 5 weather.
 */
public final class FragmentActionListener implements PopupActionListener {
    // The style each preview shows, in the order of its view ids (the fragments' onClickCallback).
    private static final int[] CALENDAR_LAYOUTS = {R.layout.widget_calendar1, R.layout.widget_calendar13, R.layout.widget_calendar2, R.layout.widget_calendar3, R.layout.widget_calendar4, R.layout.widget_calendar5, R.layout.widget_calendar6, R.layout.widget_calendar7, R.layout.widget_calendar11, R.layout.widget_calendar12};
    private static final int[] PREMIUM_PICTURES = {R.drawable.premium1, R.drawable.premium2, R.drawable.premium3, R.drawable.premium4, R.drawable.premium5, R.drawable.premium6};
    private static final int[] CLOCK_STYLES = {0, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    /**
     * The arrays hold ten calendar layouts, six pictures, ten clock styles and eight weather
     * styles, so each tab's offset must stay below its array's length.
     */
    private static final int[] WEATHER_STYLES = {0, 1, 2, 3, 4, 6, 7, 8};

    public final Fragment fragment;
    public final int viewId;
    public final int code;

    public FragmentActionListener(Fragment fragment, int viewId, int code) {
        this.fragment = fragment;
        this.viewId = viewId;
        this.code = code;
    }

    @Override
    public void onAction() {
        // A code other than 2 to 5 does nothing, and the fragment must be of the type its code
        // names, or the cast fails.
        switch (code) {
            case 2:
                // The index is the view id minus the tab's first preview id, so those ids must be
                // consecutive; for example, the third calendar preview gives index 2 and picks
                // widget_calendar2.
                CalendarFragment.requestCreateWidget((CalendarFragment) fragment, CALENDAR_LAYOUTS[viewId - R.id.llCalendar1], DesignWidgetProvider.class, code);
                break;
            case 3:
                PremiumFragment.requestCreateWidget((PremiumFragment) fragment, PREMIUM_PICTURES[viewId - R.id.ivPremium1], DesignWidgetProvider.class, code);
                break;
            case 4:
                // Clock and weather pass plain style numbers to their own providers, while
                // calendar and premium pass resource ids to DesignWidgetProvider.
                TimeFragment.startCreateWidget((TimeFragment) fragment, CLOCK_STYLES[viewId - R.id.timeStyle1], ClockWidgetProvider.class, code);
                break;
            case 5:
                WeatherFragment.startCreateWidget((WeatherFragment) fragment, WEATHER_STYLES[viewId - R.id.weatherStyle1], WeatherWidgetProvider.class, code);
                break;
        }
    }
}
