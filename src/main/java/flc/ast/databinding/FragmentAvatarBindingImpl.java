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

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding  {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root FrameLayout, and
     * the ids fill slots 1 to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296498, 1);
        sViewsWithIds.put(2131297970, 2);
        sViewsWithIds.put(2131296724, 3);
        sViewsWithIds.put(2131297971, 4);
        sViewsWithIds.put(2131296725, 5);
        sViewsWithIds.put(2131297972, 6);
        sViewsWithIds.put(2131296726, 7);
        sViewsWithIds.put(2131297973, 8);
        sViewsWithIds.put(2131296727, 9);
        sViewsWithIds.put(2131297974, 10);
        sViewsWithIds.put(2131296728, 11);
        sViewsWithIds.put(2131297975, 12);
        sViewsWithIds.put(2131296729, 13);
        sViewsWithIds.put(2131297650, 14);
        sViewsWithIds.put(2131297692, 15);
    }

    public long mDirtyFlags = -1L;

    public FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root plus the fifteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // ImageViews come from odd slots 3 to 13 and TextViews from even slots 2 to 12. The
        // superclass order therefore differs from slot order, and each index must match
        // sViewsWithIds.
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
