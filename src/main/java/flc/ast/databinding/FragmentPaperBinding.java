/*
 * Binding for a page that holds an event container, three lists and a "more" text view for each
 * list, all fetched from the root view by id once, in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentPaperBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final TextView tvAnimationMore;
    public final TextView tvCuteMore;
    public final TextView tvHotMore;
    public final StkRecycleView rvPaperAnimation;
    public final StkRecycleView rvPaperCute;
    public final StkRecycleView rvPaperHot;

    /**
     * Each lookup uses findViewById, so a field is null when the root layout lacks that id. The
     * fields are final and are never looked up again.
     */
    public FragmentPaperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        event1Container = root.findViewById(R.id.event1Container);
        tvAnimationMore = root.findViewById(R.id.tvAnimationMore);
        tvCuteMore = root.findViewById(R.id.tvCuteMore);
        tvHotMore = root.findViewById(R.id.tvHotMore);
        rvPaperAnimation = root.findViewById(R.id.rvPaperAnimation);
        rvPaperCute = root.findViewById(R.id.rvPaperCute);
        rvPaperHot = root.findViewById(R.id.rvPaperHot);
    }
}
