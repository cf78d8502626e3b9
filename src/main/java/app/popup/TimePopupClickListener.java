/*
 * Handles taps on a TimePopup's buttons by type number. Type 0 removes rootView from the popup's
 * windowManager, and every other value calls the popup's listener if one is set.
 */
package app.popup;

import android.view.View;

public final class TimePopupClickListener implements View.OnClickListener {
    public final int type;
    public final TimePopup popup;

    public TimePopupClickListener(TimePopup timePopup, int type) {
        this.type = type;
        this.popup = timePopup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Throws if windowManager is unset or rootView is not attached to it.
                popup.windowManager.removeView(popup.rootView);
                return;
            default:
                PopupActionListener popupActionListener = popup.listener;
                if (popupActionListener != null) {
                    popupActionListener.onAction();
                    return;
                }
                return;
        }
    }
}
