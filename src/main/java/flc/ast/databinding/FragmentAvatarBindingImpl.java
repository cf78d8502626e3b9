/*
 * Maps the views of a layout into a sixteen-slot array: an event container, six numbered
 * text-and-image pairs, a refresh layout and a recycler view. The constructor reorders the slots
 * into the superclass's parameter order, clears the root FrameLayout's tag, attaches itself to the
 * root and marks itself dirty. Binding work is limited to a single dirty flag, because there are
 * no variables or observed fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding  {

    /**
     * Ids come in numbered pairs: pair n puts its text view in slot 2n and its image in slot 2n+1,
     * so pair 3 uses slots 6 and 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvAvatarTab1, 2);
        sViewsWithIds.put(R.id.ivAvatarTab1, 3);
        sViewsWithIds.put(R.id.tvAvatarTab2, 4);
        sViewsWithIds.put(R.id.ivAvatarTab2, 5);
        sViewsWithIds.put(R.id.tvAvatarTab3, 6);
        sViewsWithIds.put(R.id.ivAvatarTab3, 7);
        sViewsWithIds.put(R.id.tvAvatarTab4, 8);
        sViewsWithIds.put(R.id.ivAvatarTab4, 9);
        sViewsWithIds.put(R.id.tvAvatarTab5, 10);
        sViewsWithIds.put(R.id.ivAvatarTab5, 11);
        sViewsWithIds.put(R.id.tvAvatarTab6, 12);
        sViewsWithIds.put(R.id.ivAvatarTab6, 13);
        sViewsWithIds.put(R.id.refreshAvatar, 14);
        sViewsWithIds.put(R.id.rvAvatar, 15);
    }

    /**
     * The value -1 marks everything dirty until invalidateAll narrows it to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The superclass order puts all six images (odd slots 3 to 13) before the refresh layout
        // and the list, and the six text views (even slots 2 to 12) come last.
        super(bindingComponent, root, (StkEvent1Container) objects[1], (ImageView) objects[3], (ImageView) objects[5], (ImageView) objects[7], (ImageView) objects[9], (ImageView) objects[11], (ImageView) objects[13], (SmartRefreshLayout) objects[14], (StkRecycleView) objects[15], (TextView) objects[2], (TextView) objects[4], (TextView) objects[6], (TextView) objects[8], (TextView) objects[10], (TextView) objects[12]);
        ((FrameLayout) objects[0]).setTag(null);
        this.setRootTag(root);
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
