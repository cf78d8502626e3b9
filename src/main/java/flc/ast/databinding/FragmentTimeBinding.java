/*
 * Binding that gathers ten FrameLayout containers, one per time style, from the root view by id
 * when constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentTimeBinding extends ViewDataBinding {
    /**
     * The numbering runs from 1 to 10 and matches the R.id names one to one. A new style needs a
     * field, an id in the layout and a lookup in the constructor.
     */
    public final FrameLayout timeStyle1;
    public final FrameLayout timeStyle2;
    public final FrameLayout timeStyle3;
    public final FrameLayout timeStyle4;
    public final FrameLayout timeStyle5;
    public final FrameLayout timeStyle6;
    public final FrameLayout timeStyle7;
    public final FrameLayout timeStyle8;
    public final FrameLayout timeStyle9;
    public final FrameLayout timeStyle10;

    /**
     * Lookups run once, in declaration order. findViewById returns null for an id not under root,
     * and the final field then stays null.
     */
    public FragmentTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        timeStyle1 = root.findViewById(R.id.timeStyle1);
        timeStyle2 = root.findViewById(R.id.timeStyle2);
        timeStyle3 = root.findViewById(R.id.timeStyle3);
        timeStyle4 = root.findViewById(R.id.timeStyle4);
        timeStyle5 = root.findViewById(R.id.timeStyle5);
        timeStyle6 = root.findViewById(R.id.timeStyle6);
        timeStyle7 = root.findViewById(R.id.timeStyle7);
        timeStyle8 = root.findViewById(R.id.timeStyle8);
        timeStyle9 = root.findViewById(R.id.timeStyle9);
        timeStyle10 = root.findViewById(R.id.timeStyle10);
    }
}
