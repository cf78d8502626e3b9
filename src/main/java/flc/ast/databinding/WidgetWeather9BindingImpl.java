/*
 * Binding class for a widget layout whose root is a FrameLayout and which has no variables to
 * bind. dirtyFlags is the only state: invalidateAll sets it to 1 under the lock and then requests
 * a rebind, and executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class WidgetWeather9BindingImpl extends WidgetWeather9Binding {

    // View ids of the layout and their index among the bound views
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131298014, 1);
        viewIdIndexMap.put(2131298015, 2);
        viewIdIndexMap.put(2131298013, 3);
    }

    /**
     * Nonzero means a rebind is pending. The code writes only 0 and 1.
     */
    public long dirtyFlags;

    public WidgetWeather9BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout ctlWeather9) {
        super(bindingComponent, root, ctlWeather9);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
