/*
 * Abstract binding for a weather widget whose only named view is a FrameLayout. A subclass passes
 * that view in rather than having it looked up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetWeather9Binding extends ViewDataBinding {
    public final FrameLayout ctlWeather9;

    public WidgetWeather9Binding(DataBindingComponent bindingComponent, View root, FrameLayout ctlWeather9) {
        super(bindingComponent, root, 0);
        this.ctlWeather9 = ctlWeather9;
    }
}
