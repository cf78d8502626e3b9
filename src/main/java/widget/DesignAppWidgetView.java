/*
 * Renders one home-screen widget from the single resource id held in res. On each update it
 * chooses the remote layout by the resource's type and pushes it to AppWidgetManager.
 */
package widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.appwidget.lib.BaseAppWidgetView;

import flc.ast.R;

/**
 * A calendar design (res is a layout, shown with today's date) or a picture (res is a drawable).
 */
public final class DesignAppWidgetView extends BaseAppWidgetView {
    public final int res;

    public DesignAppWidgetView(int appWidgetId, int res) {
        super(appWidgetId);
        this.res = res;
    }

    @Override
    public final void update(Context context) {
        RemoteViews rv;
        // A zero res goes straight to the picture branch without its type name being looked up.
        // Any non-layout id, such as a drawable, also lands there.
        if (res != 0 && "layout".equals(context.getResources().getResourceTypeName(res))) {
            rv = new RemoteViews(context.getPackageName(), res);
            rv.setTextViewText(R.id.tvCalendarDate, TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy/MM/dd EEEE")));
        } else {
            rv = new RemoteViews(context.getPackageName(), R.layout.appwidget_picture);
            rv.setImageViewResource(R.id.ivWidgetPicture, res);
        }
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
    }

    /**
     * Nothing is held between updates, so there is nothing to release.
     */
    @Override
    public final void destroy() {
    }
}
