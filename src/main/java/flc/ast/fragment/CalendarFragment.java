/*
 * Lists calendar widget styles. On a tap, it previews the chosen layout in a floating popup added
 * directly to the WindowManager. initView builds one LayoutPopup that is reused for every tap.
 * Each tap gives the popup a new FragmentActionListener carrying the tapped view id and 2, swaps
 * the preview layout, and attaches the popup only if it is not already attached. onDestroyView
 * detaches it. requestCreateWidget is the static entry that requests draw-over-overlay permission
 * and exemption from battery optimizations.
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

import flc.ast.databinding.FragmentCalendarBinding;

import app.popup.LayoutPopup;
import app.popup.LayoutPopupClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;
import stark.common.basic.utils.FastClickUtil;
import flc.ast.R;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    /**
     * The single popup created in initView; its rootView has a window parent only while it is
     * showing.
     */
    private LayoutPopup viewPop;

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        mDataBinding.llCalendar1.setOnClickListener(this);
        mDataBinding.llCalendar2.setOnClickListener(this);
        mDataBinding.llCalendar3.setOnClickListener(this);
        mDataBinding.llCalendar4.setOnClickListener(this);
        mDataBinding.llCalendar5.setOnClickListener(this);
        mDataBinding.llCalendar6.setOnClickListener(this);
        mDataBinding.llCalendar7.setOnClickListener(this);
        mDataBinding.llCalendar11.setOnClickListener(this);
        mDataBinding.llCalendar12.setOnClickListener(this);
        mDataBinding.llCalendar13.setOnClickListener(this);

        FragmentActivity activity = getActivity();
        LayoutPopup popup = new LayoutPopup(activity);
        popup.activity = activity;
        // Inflated with no parent, so the view stays free to be added to the WindowManager later
        // as a top-level window.
        popup.rootView = LayoutInflater.from(activity).inflate(R.layout.popup_layout, null);
        popup.closeButton = popup.rootView.findViewById(R.id.ivPopupClose);
        popup.confirmButton = popup.rootView.findViewById(R.id.ivPopupConfirm);
        popup.container = popup.rootView.findViewById(R.id.llPopupContainer);
        popup.closeButton.setOnClickListener(new LayoutPopupClickListener(popup, 0));
        popup.confirmButton.setOnClickListener(new LayoutPopupClickListener(popup, 1));
        viewPop = popup;
    }

    @Override
    public void onClickCallback(View view) {
        // Drops rapid repeat taps. Adding rootView to the window manager again while it is still
        // attached throws.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The listener is replaced on each tap, so the popup always carries the id of the most
        // recent tap, even when it is already open.
        viewPop.setListener(new FragmentActionListener(this, id, 2));
        // An id with no case here keeps the previous preview, but the popup is still shown.
        switch (id) {
            case R.id.llCalendar1:
                viewPop.setImge(R.layout.widget_calendar1);
                break;
            case R.id.llCalendar13:
                viewPop.setImge(R.layout.widget_calendar13);
                break;
            case R.id.llCalendar2:
                viewPop.setImge(R.layout.widget_calendar2);
                break;
            case R.id.llCalendar3:
                viewPop.setImge(R.layout.widget_calendar3);
                break;
            case R.id.llCalendar4:
                viewPop.setImge(R.layout.widget_calendar4);
                break;
            case R.id.llCalendar5:
                viewPop.setImge(R.layout.widget_calendar5);
                break;
            case R.id.llCalendar6:
                viewPop.setImge(R.layout.widget_calendar6);
                break;
            case R.id.llCalendar7:
                viewPop.setImge(R.layout.widget_calendar7);
                break;
            case R.id.llCalendar11:
                viewPop.setImge(R.layout.widget_calendar11);
                break;
            case R.id.llCalendar12:
                viewPop.setImge(R.layout.widget_calendar12);
                break;
        }
        // Show the popup on top of the window
        viewPop.windowManager = (WindowManager) viewPop.activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE leaves key input with the window below, and FLAG_LAYOUT_IN_SCREEN
        // lays the popup out against the whole screen. Width and height keep the constructor
        // defaults, MATCH_PARENT.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // A slower tap while the popup shows only changes its preview and listener.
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
     * The battery-optimization request starts right after the overlay request starts; it does not
     * wait for the permission result.
     */
    private void createWidget(int style, Class<? extends AppWidgetProvider> cls, int code) {
        getPermission(style, cls, code);
        //Ask to ignore battery optimizations
        BatteryUtil.reqIgnoreBatteryOptimizations(getActivity());
    }

    /**
     * Static entry that lets other classes reach the private createWidget; the raw Class is passed
     * through unchecked.
     */
    public static void requestCreateWidget(CalendarFragment fragment, int style, Class cls, int code) {
        fragment.createWidget(style, cls, code);
    }

    private void getPermission(int style, Class<? extends AppWidgetProvider> cls, int code) {
        // Only style and cls are handed to the permission callback.
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(style, cls));
    }
}
