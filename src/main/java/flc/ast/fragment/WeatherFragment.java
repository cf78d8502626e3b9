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

import flc.ast.R;
import flc.ast.databinding.FragmentWeatherBinding;

import app.popup.WeatherPopup;
import app.popup.WeatherPopupClickListener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.BatteryUtil;

/**
 * Lists the weather widget styles; tapping one shows a preview popup whose confirm button reports
 * back through FragmentActionListener.
 */
public class WeatherFragment extends BaseNoModelFragment<FragmentWeatherBinding> {

    private WeatherPopup viewPop;

    /**
     * Hands a WidgetPermissionCallback for the style and provider class to
     * PermissionUtils.requestDrawOverlays, then asks the system to exempt the app from battery
     * optimizations.
     */
    private void createWidget(int style, Class<? extends AppWidgetProvider> cls, int code) {
        getPermission(style, cls, code);
        BatteryUtil.reqIgnoreBatteryOptimizations(getActivity());
    }

    // Lets code outside this class start widget creation
    public static void startCreateWidget(WeatherFragment fragment, int style, Class cls, int code) {
        // fragment must be non-null, since the call goes straight to its instance method.
        fragment.createWidget(style, cls, code);
    }

    private void getPermission(int style, Class<? extends AppWidgetProvider> cls, int code) {
        PermissionUtils.requestDrawOverlays(new WidgetPermissionCallback(style, cls));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_weather;
    }

    @Override
    public void initView() {
        // Every style view routes to onClickCallback; a view left out here never opens the
        // preview.
        mDataBinding.weatherStyle1.setOnClickListener(this);
        mDataBinding.weatherStyle2.setOnClickListener(this);
        mDataBinding.weatherStyle3.setOnClickListener(this);
        mDataBinding.weatherStyle4.setOnClickListener(this);
        mDataBinding.weatherStyle5.setOnClickListener(this);
        mDataBinding.weatherStyle6.setOnClickListener(this);
        mDataBinding.weatherStyle7.setOnClickListener(this);
        mDataBinding.weatherStyle8.setOnClickListener(this);

        // Build the preview popup: confirm button triggers the listener, close button hides it
        FragmentActivity activity = getActivity();
        WeatherPopup weatherPopup = new WeatherPopup(activity);
        weatherPopup.activity = activity;
        weatherPopup.rootView = LayoutInflater.from(activity).inflate(R.layout.popup_weather, null);
        weatherPopup.closeButton = weatherPopup.rootView.findViewById(R.id.ivPopupClose);
        weatherPopup.confirmButton = weatherPopup.rootView.findViewById(R.id.ivPopupConfirm);
        weatherPopup.container = weatherPopup.rootView.findViewById(R.id.llPopupContainer);
        // Here confirm gets type 0 and close gets type 1, the reverse of TimeFragment. This
        // matches WeatherPopupClickListener, where 0 runs the listener and any other value removes
        // the view.
        weatherPopup.confirmButton.setOnClickListener(new WeatherPopupClickListener(weatherPopup, 0));
        weatherPopup.closeButton.setOnClickListener(new WeatherPopupClickListener(weatherPopup, 1));
        viewPop = weatherPopup;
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

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        // The listener is replaced on every tap so confirm acts on the last tapped view id. The 5
        // is passed through unchanged.
        viewPop.setListener(new FragmentActionListener(this, viewId, 5));
        // An id not listed here leaves the previous preview in the container.
        if (viewId == R.id.weatherStyle1) {
            viewPop.setImge(R.layout.widget_weather1);
        } else if (viewId == R.id.weatherStyle2) {
            viewPop.setImge(R.layout.widget_weather2);
        } else if (viewId == R.id.weatherStyle3) {
            viewPop.setImge(R.layout.widget_weather3);
        } else if (viewId == R.id.weatherStyle4) {
            viewPop.setImge(R.layout.widget_weather4);
        } else if (viewId == R.id.weatherStyle5) {
            viewPop.setImge(R.layout.widget_weather5);
        } else if (viewId == R.id.weatherStyle6) {
            viewPop.setImge(R.layout.widget_weather7);
        } else if (viewId == R.id.weatherStyle7) {
            viewPop.setImge(R.layout.widget_weather8);
        } else if (viewId == R.id.weatherStyle8) {
            viewPop.setImge(R.layout.widget_weather9);
        }
        // Show the popup in the middle of the screen
        viewPop.windowManager = (WindowManager) viewPop.activity.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // FLAG_NOT_FOCUSABLE leaves key input with the activity, and FLAG_LAYOUT_IN_SCREEN lays
        // the popup out against the whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        // rootView must be detached before it is added again, so a tap while the popup shows only
        // changes its preview and listener. The close button's removeView detaches it.
        if (viewPop.rootView.getParent() == null) {
            viewPop.windowManager.addView(viewPop.rootView, params);
        }
    }
}
