/*
 * Binding for a calendar screen that exposes ten included calendar widget bindings and ten
 * LinearLayout containers as final public fields. The class is abstract, so a concrete subclass
 * builds every child view and passes it in through the constructor; nothing is looked up by id
 * here. The super call passes zero tracked observable fields, so this binding reacts to no
 * observable data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
    /**
     * Widget bindings and containers are declared in the order 1, 13, 2 through 7, 11, 12, and the
     * constructor takes them in that same order.
     */
    public final WidgetCalendar1Binding calendar1;
    public final WidgetCalendar13Binding calendar13;
    public final WidgetCalendar2Binding calendar2;
    public final WidgetCalendar3Binding calendar3;
    public final WidgetCalendar4Binding calendar4;
    public final WidgetCalendar5Binding calendar5;
    public final WidgetCalendar6Binding calendar6;
    public final WidgetCalendar7Binding calendar7;
    public final WidgetCalendar11Binding calendar11;
    public final WidgetCalendar12Binding calendar12;
    public final LinearLayout llCalendar1;
    public final LinearLayout llCalendar13;
    public final LinearLayout llCalendar2;
    public final LinearLayout llCalendar3;
    public final LinearLayout llCalendar4;
    public final LinearLayout llCalendar5;
    public final LinearLayout llCalendar6;
    public final LinearLayout llCalendar7;
    public final LinearLayout llCalendar11;
    public final LinearLayout llCalendar12;

    /**
     * Arguments are positional. The ten LinearLayout parameters share one type, so two containers
     * passed in swapped order still compile and silently swap the fields. The widget bindings each
     * have their own type, so a swap there fails to compile.
     */
    public FragmentCalendarBinding(DataBindingComponent bindingComponent, View root, WidgetCalendar1Binding calendar1,
            WidgetCalendar13Binding calendar13, WidgetCalendar2Binding calendar2, WidgetCalendar3Binding calendar3,
            WidgetCalendar4Binding calendar4, WidgetCalendar5Binding calendar5, WidgetCalendar6Binding calendar6,
            WidgetCalendar7Binding calendar7, WidgetCalendar11Binding calendar11, WidgetCalendar12Binding calendar12,
            LinearLayout llCalendar1, LinearLayout llCalendar13, LinearLayout llCalendar2, LinearLayout llCalendar3,
            LinearLayout llCalendar4, LinearLayout llCalendar5, LinearLayout llCalendar6, LinearLayout llCalendar7,
            LinearLayout llCalendar11, LinearLayout llCalendar12) {
        super(bindingComponent, root, 0);
        this.calendar1 = calendar1;
        this.calendar13 = calendar13;
        this.calendar2 = calendar2;
        this.calendar3 = calendar3;
        this.calendar4 = calendar4;
        this.calendar5 = calendar5;
        this.calendar6 = calendar6;
        this.calendar7 = calendar7;
        this.calendar11 = calendar11;
        this.calendar12 = calendar12;
        this.llCalendar1 = llCalendar1;
        this.llCalendar13 = llCalendar13;
        this.llCalendar2 = llCalendar2;
        this.llCalendar3 = llCalendar3;
        this.llCalendar4 = llCalendar4;
        this.llCalendar5 = llCalendar5;
        this.llCalendar6 = llCalendar6;
        this.llCalendar7 = llCalendar7;
        this.llCalendar11 = llCalendar11;
        this.llCalendar12 = llCalendar12;
    }
}
