package widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.util.SparseArray;

import com.blankj.utilcode.util.SPUtils;
import com.stark.appwidget.lib.BaseAppWidgetView;

/**
 * Keeps one live view per widget id, built in the style stored for that id, or else in the style
 * that the last confirmed request left for this provider.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider {
    public static final SparseArray<BaseAppWidgetView> views = new SparseArray<>();

    protected abstract BaseAppWidgetView createView(int appWidgetId, int style);

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SPUtils sp = SPUtils.getInstance();
        for (int id : appWidgetIds) {
            BaseAppWidgetView view = views.get(id);
            if (view == null) {
                int style = sp.getInt("style_" + id, sp.getInt("pending_style_" + getClass().getName(), 0));
                sp.put("style_" + id, style);
                view = createView(id, style);
                views.put(id, view);
            }
            view.update(context);
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int id : appWidgetIds) {
            BaseAppWidgetView view = views.get(id);
            if (view != null) {
                view.destroy();
                views.remove(id);
            }
            SPUtils.getInstance().remove("style_" + id);
        }
    }
}
