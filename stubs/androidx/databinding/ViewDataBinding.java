// Stand-in for the androidx data-binding runtime (not served): maps a layout's views into slots; no expressions.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    /**
     * Does nothing here, unlike the real class, which stores the owner so LiveData in bindings is
     * observed with it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Runs the bindings at once on the calling thread, unlike the real class, which schedules one
     * pending rebind for the next frame.
     */
    protected void requestRebind() {
        executeBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindings();
    }

    /**
     * Slot 0 is root, slot N the view tagged binding_N, slot ids.get(id) the view with that id; an included
     * layout's root (tagged layout/<name>_0) inside a container slot becomes the binding at its include index.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int count, IncludedLayouts includes, SparseIntArray ids) {
        Object[] slots = new Object[count];
        map(component, root, 0, slots, includes, ids);
        return slots;
    }

    private static void map(DataBindingComponent component, View view, int slot, Object[] slots, IncludedLayouts includes, SparseIntArray ids) {
        Object tag = view.getTag();
        if (slot < 0 && tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring(8));
        } else if (slot < 0 && ids != null) {
            slot = ids.get(view.getId(), -1);
        }
        if (slot >= 0) {
            slots[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || slot < 0 ? -1 : includes.find(slot, child.getTag());
            if (include >= 0) {
                slots[includes.indexes[slot][include]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][include]);
            } else {
                map(component, child, -1, slots, includes, ids);
            }
        }
    }

    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        int find(int slot, Object tag) {
            for (int i = 0; layouts[slot] != null && i < layouts[slot].length; i++) {
                if (("layout/" + layouts[slot][i] + "_0").equals(tag)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
