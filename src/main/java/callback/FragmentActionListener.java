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

/**
 * A popup's confirm: creates a widget in the style that the tapped preview viewId shows. code 2
 * calendar, 3 premium, 4 time, 5 weather.
 */
public final class FragmentActionListener implements PopupActionListener {
    // The style each preview shows, in the order of its view ids (the fragments' onClickCallback).
    private static final int[] CALENDAR_LAYOUTS = {2131493576, 2131493580, 2131493581, 2131493582, 2131493583, 2131493584, 2131493585, 2131493586, 2131493578, 2131493579};
    private static final int[] PREMIUM_PICTURES = {2131166277, 2131166279, 2131166287, 2131166285, 2131166283, 2131166281};
    private static final int[] CLOCK_STYLES = {0, 2, 3, 4, 5, 6, 7, 8, 9, 10};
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
        switch (code) {
            case 2:
                CalendarFragment.requestCreateWidget((CalendarFragment) fragment, CALENDAR_LAYOUTS[viewId - 2131297468], DesignWidgetProvider.class, viewId);
                break;
            case 3:
                PremiumFragment.requestCreateWidget((PremiumFragment) fragment, PREMIUM_PICTURES[viewId - 2131296711], DesignWidgetProvider.class, viewId);
                break;
            case 4:
                TimeFragment.startCreateWidget((TimeFragment) fragment, CLOCK_STYLES[viewId - 2131297478], ClockWidgetProvider.class, code);
                break;
            case 5:
                WeatherFragment.startCreateWidget((WeatherFragment) fragment, WEATHER_STYLES[viewId - 2131297488], WeatherWidgetProvider.class, code);
                break;
        }
    }
}
