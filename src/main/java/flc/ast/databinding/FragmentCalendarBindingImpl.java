/*
 * Binds a fragment layout that embeds ten included calendar widget layouts, each inside its own
 * LinearLayout, and keeps their bindings in step with its own. The constructor maps a 22-slot
 * array in which slots 1 to 10 are the wrapper LinearLayouts and slots 11 to 20 are the child
 * bindings. It then registers itself as the container of each child and marks everything dirty. In
 * mDirtyFlags, bits 0x1 to 0x200 record child field changes and bit 0x400 records a full
 * invalidation. The methods invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to all ten children.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import flc.ast.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    /**
     * Records, for each wrapper view slot, which layout is included there and which array slot
     * receives its binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot count passed to mapBindings: root slot 0, wrappers 1 to 10,
        // child bindings 11 to 20 and llCalendar at 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"widget_calendar1"},
            new int[] {11},
            new int[] {R.layout.widget_calendar1});
        sIncludes.setIncludes(2, 
            new String[] {"widget_calendar2"},
            new int[] {12},
            new int[] {R.layout.widget_calendar2});
        sIncludes.setIncludes(3, 
            new String[] {"widget_calendar3"},
            new int[] {13},
            new int[] {R.layout.widget_calendar3});
        sIncludes.setIncludes(4, 
            new String[] {"widget_calendar4"},
            new int[] {14},
            new int[] {R.layout.widget_calendar4});
        sIncludes.setIncludes(5, 
            new String[] {"widget_calendar5"},
            new int[] {15},
            new int[] {R.layout.widget_calendar5});
        sIncludes.setIncludes(6, 
            new String[] {"widget_calendar6"},
            new int[] {16},
            new int[] {R.layout.widget_calendar6});
        // From here the numbering no longer follows the layout names: wrapper slot 7 holds
        // widget_calendar12 with binding slot 17, slot 8 holds widget_calendar11, slot 9 holds
        // widget_calendar13 and slot 10 holds widget_calendar7.
        sIncludes.setIncludes(7, 
            new String[] {"widget_calendar12"},
            new int[] {17},
            new int[] {R.layout.widget_calendar12});
        sIncludes.setIncludes(8, 
            new String[] {"widget_calendar11"},
            new int[] {18},
            new int[] {R.layout.widget_calendar11});
        sIncludes.setIncludes(9, 
            new String[] {"widget_calendar13"},
            new int[] {19},
            new int[] {R.layout.widget_calendar13});
        sIncludes.setIncludes(10, 
            new String[] {"widget_calendar7"},
            new int[] {20},
            new int[] {R.layout.widget_calendar7});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCalendar, 21);
    }

    /**
     * Bits 0x1 through 0x200 mark changed children by local field id, and 0x400 marks a full
     * rebind; -1 sets all of them until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Arguments follow the superclass's parameter order, not slot order: calendar13 comes
        // second and takes slot 19, and its wrapper llCalendar13 takes slot 9.
        super(bindingComponent, root, (WidgetCalendar1Binding) objects[11], (WidgetCalendar13Binding) objects[19],
            (WidgetCalendar2Binding) objects[12], (WidgetCalendar3Binding) objects[13],
            (WidgetCalendar4Binding) objects[14], (WidgetCalendar5Binding) objects[15],
            (WidgetCalendar6Binding) objects[16], (WidgetCalendar7Binding) objects[20],
            (WidgetCalendar11Binding) objects[18], (WidgetCalendar12Binding) objects[17],
            (LinearLayout) objects[1], (LinearLayout) objects[9], (LinearLayout) objects[2],
            (LinearLayout) objects[3], (LinearLayout) objects[4], (LinearLayout) objects[5],
            (LinearLayout) objects[6], (LinearLayout) objects[10], (LinearLayout) objects[8],
            (LinearLayout) objects[7]);
        // setContainedBinding makes this binding the container of each child, so a rebind that a
        // child requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.calendar1);
        setContainedBinding(this.calendar13);
        setContainedBinding(this.calendar2);
        setContainedBinding(this.calendar3);
        setContainedBinding(this.calendar4);
        setContainedBinding(this.calendar5);
        setContainedBinding(this.calendar6);
        setContainedBinding(this.calendar7);
        setContainedBinding(this.calendar11);
        setContainedBinding(this.calendar12);
        // The wrappers' tags are cleared once mapping has read them.
        this.llCalendar1.setTag(null);
        this.llCalendar13.setTag(null);
        this.llCalendar2.setTag(null);
        this.llCalendar3.setTag(null);
        this.llCalendar4.setTag(null);
        this.llCalendar5.setTag(null);
        this.llCalendar6.setTag(null);
        this.llCalendar7.setTag(null);
        this.llCalendar11.setTag(null);
        this.llCalendar12.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 1024 is 0x400, the bit just above the ten child bits 0x1 to 0x200.
                mDirtyFlags = 1024L;
        }
        // Every child is invalidated as well, so the next pass rebinds all included layouts and
        // not just this one.
        calendar1.invalidateAll();
        calendar2.invalidateAll();
        calendar3.invalidateAll();
        calendar4.invalidateAll();
        calendar5.invalidateAll();
        calendar6.invalidateAll();
        calendar12.invalidateAll();
        calendar11.invalidateAll();
        calendar13.invalidateAll();
        calendar7.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Its own flags are checked first; then each child is asked in turn and the first true
        // ends the check, so calendar7 is only reached after the nine before it report clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendar1.hasPendingBindings()) {
            return true;
        }
        if (calendar2.hasPendingBindings()) {
            return true;
        }
        if (calendar3.hasPendingBindings()) {
            return true;
        }
        if (calendar4.hasPendingBindings()) {
            return true;
        }
        if (calendar5.hasPendingBindings()) {
            return true;
        }
        if (calendar6.hasPendingBindings()) {
            return true;
        }
        if (calendar12.hasPendingBindings()) {
            return true;
        }
        if (calendar11.hasPendingBindings()) {
            return true;
        }
        if (calendar13.hasPendingBindings()) {
            return true;
        }
        if (calendar7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here, so any id is accepted and nothing is stored or passed on
        // to the children.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so any lifecycle-aware values they observe follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        calendar1.setLifecycleOwner(lifecycleOwner);
        calendar2.setLifecycleOwner(lifecycleOwner);
        calendar3.setLifecycleOwner(lifecycleOwner);
        calendar4.setLifecycleOwner(lifecycleOwner);
        calendar5.setLifecycleOwner(lifecycleOwner);
        calendar6.setLifecycleOwner(lifecycleOwner);
        calendar12.setLifecycleOwner(lifecycleOwner);
        calendar11.setLifecycleOwner(lifecycleOwner);
        calendar13.setLifecycleOwner(lifecycleOwner);
        calendar7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Values 0 to 9 of localFieldID select a child in a fixed order that does not follow its
        // number, for example 1 goes to calendar4 and 5 goes to calendar11; any other id returns
        // false.
        switch (localFieldID) {
            case 0 :
                return onChangeCalendar1((WidgetCalendar1Binding) object, fieldID);
            case 1 :
                return onChangeCalendar4((WidgetCalendar4Binding) object, fieldID);
            case 2 :
                return onChangeCalendar5((WidgetCalendar5Binding) object, fieldID);
            case 3 :
                return onChangeCalendar2((WidgetCalendar2Binding) object, fieldID);
            case 4 :
                return onChangeCalendar3((WidgetCalendar3Binding) object, fieldID);
            case 5 :
                return onChangeCalendar11((WidgetCalendar11Binding) object, fieldID);
            case 6 :
                return onChangeCalendar12((WidgetCalendar12Binding) object, fieldID);
            case 7 :
                return onChangeCalendar6((WidgetCalendar6Binding) object, fieldID);
            case 8 :
                return onChangeCalendar7((WidgetCalendar7Binding) object, fieldID);
            case 9 :
                return onChangeCalendar13((WidgetCalendar13Binding) object, fieldID);
        }
        return false;
    }

    // Each included binding owns one dirty bit; field id 0 means "all fields changed".
    private boolean onChangeCalendar1(WidgetCalendar1Binding binding, int fieldID) {
        // Setting bit 0x1 and returning true is what lets ViewDataBinding schedule a rebind for
        // this change.
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached for local field id 1, so its bit is 0x2, that is 1 << 1.
     */
    private boolean onChangeCalendar4(WidgetCalendar4Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar5(WidgetCalendar5Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar2(WidgetCalendar2Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar3(WidgetCalendar3Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 5 maps here, which gives bit 0x20 = 1 << 5.
     */
    private boolean onChangeCalendar11(WidgetCalendar11Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 6 routes calendar12 to bit 0x40.
     */
    private boolean onChangeCalendar12(WidgetCalendar12Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar6(WidgetCalendar6Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalendar7(WidgetCalendar7Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field id 9 gives the highest child bit, 0x200 = 1 << 9, just below the 0x400 that
     * invalidateAll uses.
     */
    private boolean onChangeCalendar13(WidgetCalendar13Binding binding, int fieldID) {
        if (fieldID == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared before the children run, so a change raised while they execute sets
        // fresh bits that a later reset does not wipe out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each child run its pending bindings now, in the same order that
        // invalidateAll uses.
        executeBindingsOn(calendar1);
        executeBindingsOn(calendar2);
        executeBindingsOn(calendar3);
        executeBindingsOn(calendar4);
        executeBindingsOn(calendar5);
        executeBindingsOn(calendar6);
        executeBindingsOn(calendar12);
        executeBindingsOn(calendar11);
        executeBindingsOn(calendar13);
        executeBindingsOn(calendar7);
    }
}
