/*
 * Creates design widget views, passing the style number stored for each widget id straight through
 * as the resource id to draw.
 */
package widget;

import com.stark.appwidget.lib.BaseAppWidgetView;

public final class DesignWidgetProvider extends BaseWidgetProvider {
    @Override
    protected BaseAppWidgetView createView(int appWidgetId, int style) {
        return new DesignAppWidgetView(appWidgetId, style);
    }
}
