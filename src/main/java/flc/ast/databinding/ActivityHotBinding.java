/*
 * Data binding for the hot wallpaper screen: it holds the layout's views as final fields, set once
 * in the constructor and read through BaseAc's mDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHotBinding extends ViewDataBinding {
    public final StkEvent1Container frAdHot;
    public final StkEvent5Container llProxyHot;
    public final ImageView ivHotBack;
    public final SmartRefreshLayout refreshLayoutHot;
    public final StkRecycleView rvHotWallpaper;

    public ActivityHotBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container frAdHot,
            StkEvent5Container llProxyHot, ImageView ivHotBack, SmartRefreshLayout refreshLayoutHot,
            StkRecycleView rvHotWallpaper) {
        // A localFieldCount of 0 means ViewDataBinding observes no variables here.
        super(bindingComponent, root, 0);
        this.frAdHot = frAdHot;
        this.llProxyHot = llProxyHot;
        this.ivHotBack = ivHotBack;
        this.refreshLayoutHot = refreshLayoutHot;
        this.rvHotWallpaper = rvHotWallpaper;
    }
}
