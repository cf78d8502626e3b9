/*
 * Binds a detail layout's button and two images. The two-argument constructor maps the view tree
 * into a four-slot array, and the private constructor forwards slots 3, 2 and 1 to the public one.
 * The public constructor then hands the views straight to the superclass. Dirty tracking uses one
 * flag, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import flc.ast.R;

/**
 * Maps its views from the layout through sViewsWithIds, or receives them directly.
 */
public class ActivityPaperDetailBindingImpl extends ActivityPaperDetailBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPaperDetail, 1);
        sViewsWithIds.put(R.id.ivPaperBack, 2);
        sViewsWithIds.put(R.id.btnPaperDown, 3);
    }

    /**
     * Left at the default of 0, so hasPendingBindings reports false until invalidateAll sets the
     * flag to 1.
     */
    public long mDirtyFlags;

    public ActivityPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 3 holds btnPaperDown, slot 2 holds ivPaperBack and slot 1 holds ivPaperDetail, as
        // assigned in sViewsWithIds.
        this(bindingComponent, root, (Button) views[3], (ImageView) views[2], (ImageView) views[1]);
    }

    public ActivityPaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Button button, ImageView firstImage, ImageView secondImage) {
        super(bindingComponent, root, button, firstImage, secondImage);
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
        // Accepts any variable id and stores nothing, because this binding declares no variables.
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
