/*
 * Holds the pieces of an image popup in public fields that the caller fills in.
 * ImagePopupClickListener reads windowManager, rootView and listener from it when a button is
 * tapped.
 */
package app.popup;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

public final class ImagePopup extends View {
    public FragmentActivity activity;
    public WindowManager windowManager;
    public View rootView;
    public ImageView closeButton;
    public ImageView confirmButton;
    public ImageView imageView;
    public PopupActionListener listener;

    /**
     * imageView must be assigned before this call, or it throws a NullPointerException.
     */
    public void setImge(int resId) {
        this.imageView.setImageResource(resId);
    }

    public void setListener(PopupActionListener popupActionListener) {
        this.listener = popupActionListener;
    }

    public ImagePopup(Context context) {
        super(context);
    }
}
