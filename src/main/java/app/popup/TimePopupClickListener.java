package app.popup;

import android.view.View;

/**
 * type 0 removes rootView from the window. Any other value runs the listener if one has been set.
 */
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
                TimePopup timePopup = this.popup;
                // Needs windowManager assigned and rootView currently attached.
                timePopup.windowManager.removeView(timePopup.rootView);
                return;
            default:
                TimePopup timePopup2 = this.popup;
                PopupActionListener popupActionListener = timePopup2.listener;
                if (popupActionListener != null) {
                    popupActionListener.onAction();
                    return;
                }
                return;
        }
    }
}
