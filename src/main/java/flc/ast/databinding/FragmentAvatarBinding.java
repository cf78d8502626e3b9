/*
 * Data binding for the avatar tab: six numbered tabs, each an ImageView plus a TextView, along
 * with a refresh layout, a recycler view and an StkEvent1Container, all final and set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAvatarBinding extends ViewDataBinding {
    public final StkEvent1Container event1Container;
    public final ImageView ivAvatarTab1;
    public final ImageView ivAvatarTab2;
    public final ImageView ivAvatarTab3;
    public final ImageView ivAvatarTab4;
    public final ImageView ivAvatarTab5;
    public final ImageView ivAvatarTab6;
    public final SmartRefreshLayout refreshAvatar;
    public final StkRecycleView rvAvatar;
    /**
     * FragmentCallback sets the tab texts by looking up R.id.tvAvatarTab1 + i rather than through
     * these fields, so the six text ids must stay consecutive in tab order.
     */
    public final TextView tvAvatarTab1;
    public final TextView tvAvatarTab2;
    public final TextView tvAvatarTab3;
    public final TextView tvAvatarTab4;
    public final TextView tvAvatarTab5;
    public final TextView tvAvatarTab6;

    public FragmentAvatarBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            ImageView ivAvatarTab1, ImageView ivAvatarTab2, ImageView ivAvatarTab3, ImageView ivAvatarTab4,
            ImageView ivAvatarTab5, ImageView ivAvatarTab6, SmartRefreshLayout refreshAvatar, StkRecycleView rvAvatar,
            TextView tvAvatarTab1, TextView tvAvatarTab2, TextView tvAvatarTab3, TextView tvAvatarTab4,
            TextView tvAvatarTab5, TextView tvAvatarTab6) {
        // A localFieldCount of 0 means ViewDataBinding observes no variables, so the tab texts
        // change only through code such as that lookup.
        super(bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.ivAvatarTab1 = ivAvatarTab1;
        this.ivAvatarTab2 = ivAvatarTab2;
        this.ivAvatarTab3 = ivAvatarTab3;
        this.ivAvatarTab4 = ivAvatarTab4;
        this.ivAvatarTab5 = ivAvatarTab5;
        this.ivAvatarTab6 = ivAvatarTab6;
        this.refreshAvatar = refreshAvatar;
        this.rvAvatar = rvAvatar;
        this.tvAvatarTab1 = tvAvatarTab1;
        this.tvAvatarTab2 = tvAvatarTab2;
        this.tvAvatarTab3 = tvAvatarTab3;
        this.tvAvatarTab4 = tvAvatarTab4;
        this.tvAvatarTab5 = tvAvatarTab5;
        this.tvAvatarTab6 = tvAvatarTab6;
    }
}
