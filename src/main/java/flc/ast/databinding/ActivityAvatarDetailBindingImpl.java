/*
 * Maps the views of an inflated detail layout into a five-slot array and passes the button, the
 * event container and the two images to the superclass in its parameter order. The layout has no
 * variables or observable fields, so all binding work comes down to setting and clearing a single
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import flc.ast.R;

public class ActivityAvatarDetailBindingImpl extends ActivityAvatarDetailBinding  {

    /**
     * Slot numbers are indexes into the mapBindings result, and the constructor reads slot 4 as
     * the button and slot 1 as ivAvatarBack.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatarBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivAvatarAnimate, 3);
        sViewsWithIds.put(R.id.btnAvatarDown, 4);
    }

    /**
     * The value -1 keeps every bit set until invalidateAll runs, so hasPendingBindings reports
     * true throughout construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityAvatarDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAvatarDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (Button) objects[4], (StkEvent1Container) objects[2], (ImageView) objects[3], (ImageView) objects[1]);
        ((LinearLayout) objects[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only mDirtyFlags is checked, because there are no included bindings to ask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
