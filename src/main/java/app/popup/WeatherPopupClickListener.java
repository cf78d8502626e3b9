/*
 * Handles taps on a WeatherPopup's buttons by type number, the reverse of the time popup's
 * numbering. Type 0 calls the listener if one is set, and every other value removes rootView from
 * the popup's windowManager.
 */
package app.popup;

import android.view.View;

public final class WeatherPopupClickListener implements View.OnClickListener {
    public final int type;
    public final WeatherPopup popup;

    public WeatherPopupClickListener(WeatherPopup weatherPopup, int type) {
        this.type = type;
        this.popup = weatherPopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PopupActionListener popupActionListener = popup.listener;
                if (popupActionListener != null) {
                    popupActionListener.onAction();
                    return;
                }
                return;
            default:
                // Throws if windowManager is unset or rootView is not attached to it.
                popup.windowManager.removeView(popup.rootView);
                return;
        }
    }
}
