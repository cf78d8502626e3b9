/*
 * Clock widget provider: the base provider calls createView for each widget, which builds a
 * ClockAppWidgetView from that widget's id and style.
 */
package app.clockwidget;

import com.stark.appwidget.lib.BaseAppWidgetView;

import widget.BaseWidgetProvider;

public final class ClockWidgetProvider extends BaseWidgetProvider {
    @Override
    protected BaseAppWidgetView createView(int appWidgetId, int style) {
        return new ClockAppWidgetView(appWidgetId, style);
    }
}
