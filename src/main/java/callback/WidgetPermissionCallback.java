/*
 * Runs after a widget permission request. On grant it records the chosen style under a key built
 * from the provider's class name and asks the launcher to pin a widget of that provider. On denial
 * it only shows a toast.
 */
package callback;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.R;

/**
 * Once permitted, keeps the style for the provider's next widget and asks the home screen to pin
 * one.
 */
public final class WidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    public final int style;
    public final Class<? extends AppWidgetProvider> cls;

    public WidgetPermissionCallback(int style, Class<? extends AppWidgetProvider> cls) {
        this.style = style;
        this.cls = cls;
    }

    @Override
    public final void onGranted() {
        Application app = Utils.getApp();
        // There is one key per provider; for example,
        // pending_style_app.weather.WeatherWidgetProvider holding 3. A second request before
        // pinning overwrites the first.
        SPUtils.getInstance().put("pending_style_" + cls.getName(), style);
        // No extras or success callback are passed with the pin request.
        AppWidgetManager.getInstance(app).requestPinAppWidget(new ComponentName(app, cls), null, null);
    }

    @Override
    public final void onDenied() {
        ToastUtils.showShort(R.string.tx_no_permission);
    }
}
