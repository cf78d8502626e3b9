/*
 * Binds the views of an inflated layout to typed fields. The constructor maps the view tree into
 * six slots, passes the event containers, back image, refresh layout and recycler view from slots
 * 1 to 5 to the superclass, then marks itself dirty. The layout declares no variables or observed
 * fields, so a binding pass only resets the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;
import flc.ast.R;

public class ActivityCuteBindingImpl extends ActivityCuteBinding  {

    /**
     * Each id is given its index in the mapBindings array, and index 0 is kept for the root
     * LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCuteBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvWallpaper, 4);
        sViewsWithIds.put(R.id.event5Container, 5);
    }

    /**
     * All bits start set, so hasPendingBindings returns true until the first executeBindings, even
     * before invalidateAll narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCuteBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityCuteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (StkEvent1Container) objects[2], (StkEvent5Container) objects[5], (ImageView) objects[1], (SmartRefreshLayout) objects[3], (StkRecycleView) objects[4]);
        ((LinearLayout) objects[0]).setTag(null);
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
