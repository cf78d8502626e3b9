/*
 * Binding for one calendar widget layout that names no child views and watches no observable
 * fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WidgetCalendar12Binding extends ViewDataBinding {
    public WidgetCalendar12Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
