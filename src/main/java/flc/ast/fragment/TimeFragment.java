/*
 * Lets the user pick one of ten clock widget styles and previews the choice in a popup window over
 * the screen. initView asks for a battery optimization exemption when needed, registers the style
 * tiles and builds one TimePopup. Each tap swaps the preview and action listener and adds the
 * window if it is not showing. onDestroyView removes a window still attached, and createWidget
 * requests the overlay permission and then the battery exemption.
 */
package flc.ast.fragment;

import callback.FragmentActionListener;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;

import callback.WidgetPermissionCallback;

import flc.ast.R;
import flc.ast.databinding.FragmentTimeBinding;

import app.popup.TimePopup;
import app.popup.TimePopupClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;

public class TimeFragment extends BaseNoModelFragment<FragmentTimeBinding> {

    /**
     * Built once in initView and reused for every tap. onClickCallback and onDestroyView rely on
     * initView having run.
     */
    private TimePopup viewPop;

    /**
     * Hands a WidgetPermissionCallback for the style and provider class to
     * PermissionUtils.requestDrawOverlays, then asks the system to exempt the app from battery
     * optimizations.
     */
    private void createWidget(int style, Class<? extends AppWidgetProvider> cls, int code) {
        // The overlay result arrives later through the callback, so the battery request below is
        // sent straight after, not once the permission is decided.
        getPermission(style, cls, code);
        BatteryUtil.reqIgnoreBatteryOptimizations(getActivity());
    }

    // Lets code outside this class start widget creation
    public static void startCreateWidget(TimeFragment fragment, int style, Class cls, int code) {
        fragment.createWidget(style, cls, code);
    }

    private void getPermission(int style, Class<? extends AppWidgetProvider> cls, int code) {
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(style, cls));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_time;
    }

    @Override
    public void initView() {
        // getSystemService can return null, and in that case the exemption check is skipped.
        PowerManager powerManager = (PowerManager) requireContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            boolean hasPermission = powerManager.isIgnoringBatteryOptimizations(requireContext().getPackageName());
            if (!hasPermission) {
                // Opens the system prompt to exempt this package, and it comes up each time
                // initView runs while the app is not exempt.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + requireContext().getPackageName()));
                startActivity(intent);
            }
        }

        // Each tile uses the fragment as its click listener, and onClickCallback tells the taps
        // apart by view id.
        mDataBinding.timeStyle1.setOnClickListener(this);
        mDataBinding.timeStyle4.setOnClickListener(this);
        mDataBinding.timeStyle5.setOnClickListener(this);
        mDataBinding.timeStyle6.setOnClickListener(this);
        mDataBinding.timeStyle7.setOnClickListener(this);
        mDataBinding.timeStyle8.setOnClickListener(this);
        mDataBinding.timeStyle9.setOnClickListener(this);
        mDataBinding.timeStyle10.setOnClickListener(this);
        mDataBinding.timeStyle2.setOnClickListener(this);
        mDataBinding.timeStyle3.setOnClickListener(this);

        // Build the preview popup: first button closes it, second one confirms
        FragmentActivity activity = getActivity();
        TimePopup timePopup = new TimePopup(activity);
        timePopup.activity = activity;
        // Inflated with no parent, so rootView has none until addView attaches it, and getParent
        // then marks whether the popup is showing.
        timePopup.rootView = LayoutInflater.from(activity).inflate(R.layout.popup_time, null);
        timePopup.closeButton = timePopup.rootView.findViewById(R.id.ivPopupClose);
        timePopup.confirmButton = timePopup.rootView.findViewById(R.id.ivPopupConfirm);
        timePopup.container = timePopup.rootView.findViewById(R.id.llPopupContainer);
        // Type 0 removes the window. Type 1 falls into TimePopupClickListener's default branch,
        // which runs the listener set on each tap.
        timePopup.closeButton.setOnClickListener(new TimePopupClickListener(timePopup, 0));
        timePopup.confirmButton.setOnClickListener(new TimePopupClickListener(timePopup, 1));
        viewPop = timePopup;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The popup is a window of its own, so it is taken down with the view that opened it.
        if (viewPop.rootView.getParent() != null) {
            // getParent is non-null only after addView, which runs after windowManager is
            // assigned. removeViewImmediate takes the window down synchronously.
            viewPop.windowManager.removeViewImmediate(viewPop.rootView);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        // Replaced on every tap so that confirming acts on the style tapped last.
        viewPop.setListener(new FragmentActionListener(this, viewId, 4));
        // Tiles map to widget_clock layouts of the same number, except timeStyle1, which shows
        // widget_clock0. An id that matches none keeps the previous preview, but the popup is
        // still shown.
        if (viewId == R.id.timeStyle1) {
            viewPop.setImge(R.layout.widget_clock0);
        } else if (viewId == R.id.timeStyle2) {
            viewPop.setImge(R.layout.widget_clock2);
        } else if (viewId == R.id.timeStyle3) {
            viewPop.setImge(R.layout.widget_clock3);
        } else if (viewId == R.id.timeStyle4) {
            viewPop.setImge(R.layout.widget_clock4);
        } else if (viewId == R.id.timeStyle5) {
            viewPop.setImge(R.layout.widget_clock5);
        } else if (viewId == R.id.timeStyle6) {
            viewPop.setImge(R.layout.widget_clock6);
        } else if (viewId == R.id.timeStyle7) {
            viewPop.setImge(R.layout.widget_clock7);
        } else if (viewId == R.id.timeStyle8) {
            viewPop.setImge(R.layout.widget_clock8);
        } else if (viewId == R.id.timeStyle9) {
            viewPop.setImge(R.layout.widget_clock9);
        } else if (viewId == R.id.timeStyle10) {
            viewPop.setImge(R.layout.widget_clock10);
        }
        // Show the popup in the middle of the screen
        viewPop.windowManager = (WindowManager) viewPop.activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE keeps key input with the activity window behind the popup, and
        // FLAG_LAYOUT_IN_SCREEN lays the popup out against the whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // Lets transparent parts of the popup layout show what lies beneath it.
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // rootView must be detached before it is added again, so a tap while the popup shows only
        // changes its preview and listener. The close button's removeView detaches it.
        if (viewPop.rootView.getParent() == null) {
            viewPop.windowManager.addView(viewPop.rootView, params);
        }
    }
}
