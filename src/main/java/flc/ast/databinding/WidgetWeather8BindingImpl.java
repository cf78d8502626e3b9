/*
 * Binding class for a widget layout whose root is a FrameLayout and which has no variables to
 * bind. The only state is dirtyFlags: invalidateAll sets it to 1 and executeBindings clears it to
 * 0. Both writes happen under the object's lock, as does the read in hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class WidgetWeather8BindingImpl extends WidgetWeather8Binding {

    // View ids of the layout and their index among the bound views
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131296751, 1);
        viewIdIndexMap.put(2131298012, 2);
        viewIdIndexMap.put(2131298010, 3);
        viewIdIndexMap.put(2131298009, 4);
        viewIdIndexMap.put(2131298011, 5);
    }

    /**
     * Nonzero means a rebind is pending. Only 0 and 1 are ever written here.
     */
    public long dirtyFlags;

    public WidgetWeather8BindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout ctlWeather8) {
        super(bindingComponent, root, ctlWeather8);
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
        // Every variable id is accepted and dropped, because the class has no variable fields to
        // store it in.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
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
