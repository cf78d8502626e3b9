/*
 * Shows six premium widget previews. A tap fills a reusable ImagePopup with the matching drawable
 * and shows it as a floating window on the WindowManager. initView builds the popup once. Each tap
 * sets a FragmentActionListener carrying the tapped id and 3, and onDestroyView removes the popup
 * if it is still attached. requestCreateWidget is the static entry that requests overlay
 * permission and exemption from battery optimizations.
 */
package flc.ast.fragment;

import callback.FragmentActionListener;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;

import callback.WidgetPermissionCallback;

import flc.ast.databinding.FragmentPremiumBinding;

import app.popup.ImagePopupClickListener;
import app.popup.ImagePopup;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;
import flc.ast.R;

public class PremiumFragment extends BaseNoModelFragment<FragmentPremiumBinding> {

    /**
     * Built once in initView; its rootView has a window parent only while the popup is on screen.
     */
    private ImagePopup viewPop;

    @Override
    public int onCreate() {
        return R.layout.fragment_premium;
    }
    
    @Override
    public void initView() {
        mDataBinding.ivPremium1.setOnClickListener(this);
        mDataBinding.ivPremium2.setOnClickListener(this);
        mDataBinding.ivPremium3.setOnClickListener(this);
        mDataBinding.ivPremium4.setOnClickListener(this);
        mDataBinding.ivPremium5.setOnClickListener(this);
        mDataBinding.ivPremium6.setOnClickListener(this);

        FragmentActivity activity = getActivity();
        ImagePopup popup = new ImagePopup(activity);
        popup.activity = activity;
        // Inflated with a null parent so it can later be added as a window of its own.
        popup.rootView = LayoutInflater.from(activity).inflate(R.layout.popup_image, null);
        popup.closeButton = popup.rootView.findViewById(R.id.ivPopupClose);
        popup.confirmButton = popup.rootView.findViewById(R.id.ivPopupConfirm);
        popup.imageView = popup.rootView.findViewById(R.id.ivPopupImage);
        popup.confirmButton.setOnClickListener(new ImagePopupClickListener(popup, 0));
        popup.closeButton.setOnClickListener(new ImagePopupClickListener(popup, 1));
        popup.confirmButton.setOnClickListener(new ImagePopupClickListener(popup, 2));
        viewPop = popup;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Set on every tap, so the popup always carries the id of the latest tap, even when it is
        // already open.
        viewPop.setListener(new FragmentActionListener(this, id, 3));
        // An unmatched id keeps the previous picture but still shows the popup.
        switch (id) {
            case R.id.ivPremium1:
                viewPop.setImge(R.drawable.premium1);
                break;
            case R.id.ivPremium2:
                viewPop.setImge(R.drawable.premium2);
                break;
            case R.id.ivPremium3:
                viewPop.setImge(R.drawable.premium3);
                break;
            case R.id.ivPremium4:
                viewPop.setImge(R.drawable.premium4);
                break;
            case R.id.ivPremium5:
                viewPop.setImge(R.drawable.premium5);
                break;
            case R.id.ivPremium6:
                viewPop.setImge(R.drawable.premium6);
                break;
        }
        // Show the popup on top of the window
        viewPop.windowManager = (WindowManager) viewPop.activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE leaves key input to the window below, and FLAG_LAYOUT_IN_SCREEN
        // positions against the whole screen. Size stays at the constructor's MATCH_PARENT
        // defaults.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // Adding rootView again while it is still attached to the window manager throws, so a
        // tap while the popup shows only changes its picture and listener.
        if (viewPop.rootView.getParent() == null) {
            viewPop.windowManager.addView(viewPop.rootView, params);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is a window of its own, so it is taken down with the view that opened it.
        if (viewPop.rootView.getParent() != null) {
            viewPop.windowManager.removeViewImmediate(viewPop.rootView);
        }
    }

    /**
     * The battery request starts immediately after the overlay request starts, not from its
     * result.
     */
    private void createWidget(int style, Class<? extends AppWidgetProvider> cls, int code) {
        getPermission(style, cls, code);
        //Ask to ignore battery optimizations
        BatteryUtil.reqIgnoreBatteryOptimizations(getActivity());
    }

    /**
     * Static entry to the private createWidget; the raw Class argument is passed on unchecked.
     */
    public static void requestCreateWidget(PremiumFragment fragment, int style, Class cls, int code) {
        fragment.createWidget(style, cls, code);
    }

    private void getPermission(int style, Class<? extends AppWidgetProvider> cls, int code) {
        // Only style and cls reach the permission callback.
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(style, cls));
    }
}
