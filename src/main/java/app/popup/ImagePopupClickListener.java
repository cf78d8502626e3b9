/*
 * Handles taps on an ImagePopup's buttons, choosing the action by the type number given when the
 * listener is built. Type 1 removes the popup's rootView from its windowManager. Type 0 and every
 * other value call the popup's listener if one is set, and otherwise do nothing.
 */
package app.popup;

import android.view.View;

public final class ImagePopupClickListener implements View.OnClickListener {
    public final int type;
    public final ImagePopup popup;

    public ImagePopupClickListener(ImagePopup imagePopup, int type) {
        this.type = type;
        this.popup = imagePopup;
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
            case 1:
                // windowManager must be set and rootView attached to it, or removeView throws.
                popup.windowManager.removeView(popup.rootView);
                return;
            default:
                PopupActionListener popupActionListener2 = popup.listener;
                if (popupActionListener2 != null) {
                    popupActionListener2.onAction();
                    return;
                }
                return;
        }
    }
}
