package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPaperBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final StkRecycleView e;
    public final StkRecycleView f;
    public final StkRecycleView g;

    public FragmentPaperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.event1Container);
        b = root.findViewById(R.id.tvAnimationMore);
        c = root.findViewById(R.id.tvCuteMore);
        d = root.findViewById(R.id.tvHotMore);
        e = root.findViewById(R.id.rvPaperAnimation);
        f = root.findViewById(R.id.rvPaperCute);
        g = root.findViewById(R.id.rvPaperHot);
    }
}
