package app.popup;

import android.view.View;

/**
 * type picks the action: 1 removes rootView from the window, while 0 and any other value run the
 * popup's listener.
 */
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
                ImagePopup imagePopup = this.popup;
                PopupActionListener popupActionListener = imagePopup.listener;
                // If no listener has been set, the tap does nothing.
                if (popupActionListener != null) {
                    popupActionListener.onAction();
                    return;
                }
                return;
            case 1:
                ImagePopup imagePopup2 = this.popup;
                // Needs windowManager assigned and rootView currently attached.
                imagePopup2.windowManager.removeView(imagePopup2.rootView);
                return;
            default:
                ImagePopup imagePopup3 = this.popup;
                PopupActionListener popupActionListener2 = imagePopup3.listener;
                if (popupActionListener2 != null) {
                    popupActionListener2.onAction();
                    return;
                }
                return;
        }
    }
}
