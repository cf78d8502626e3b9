/*
 * Holds the pieces of a time popup in public fields that the caller fills in. setImge inflates a
 * layout resource into container, and TimePopupClickListener later reads windowManager, rootView
 * and the stored listener.
 */
package app.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

public final class TimePopup extends View {
    public FragmentActivity activity;
    public WindowManager windowManager;
    public View rootView;
    public ImageView closeButton;
    public ImageView confirmButton;
    public LinearLayout container;
    public PopupActionListener listener;

    public void setImge(int widgetStyle) {
        // activity must be set first; with a null parent the inflated root's layout params are not
        // applied.
        View widgetStyleView = LayoutInflater.from(this.activity).inflate(widgetStyle, null);
        // Clearing first leaves only the newest preview, so repeated calls swap it rather than
        // stacking.
        this.container.removeAllViews();
        this.container.addView(widgetStyleView);
    }

    public void setListener(PopupActionListener popupActionListener) {
        this.listener = popupActionListener;
    }

    public TimePopup(Context context) {
        super(context);
    }
}
