/*
 * Data binding for the cute wallpaper screen: it holds the layout's views as final fields, set
 * once in the constructor and read through BaseAc's mDataBinding.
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

public abstract class ActivityCuteBinding extends ViewDataBinding {
    public final StkEvent1Container frAdCute;
    public final StkEvent5Container llProxyCute;
    public final ImageView ivCuteBack;
    public final SmartRefreshLayout refreshLayoutCute;
    public final StkRecycleView rvCuteWallpaper;

    public ActivityCuteBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container frAdCute,
            StkEvent5Container llProxyCute, ImageView ivCuteBack, SmartRefreshLayout refreshLayoutCute,
            StkRecycleView rvCuteWallpaper) {
        // A localFieldCount of 0 means ViewDataBinding observes no variables here.
        super(bindingComponent, root, 0);
        this.frAdCute = frAdCute;
        this.llProxyCute = llProxyCute;
        this.ivCuteBack = ivCuteBack;
        this.refreshLayoutCute = refreshLayoutCute;
        this.rvCuteWallpaper = rvCuteWallpaper;
    }
}
