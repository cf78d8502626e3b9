/*
 * Data binding for the animation wallpaper screen: it holds the layout's views as final fields,
 * set once in the constructor and read through BaseAc's mDataBinding.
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

public abstract class ActivityAnimationBinding extends ViewDataBinding {
    public final StkEvent1Container frAdAnimation;
    public final StkEvent5Container llProxyAnimation;
    public final ImageView ivAnimationBack;
    public final SmartRefreshLayout refreshLayoutAnimation;
    public final StkRecycleView rvAnimationWallpaper;

    public ActivityAnimationBinding(DataBindingComponent bindingComponent, View root, StkEvent1Container frAdAnimation,
            StkEvent5Container llProxyAnimation, ImageView ivAnimationBack, SmartRefreshLayout refreshLayoutAnimation,
            StkRecycleView rvAnimationWallpaper) {
        // The 0 passed to ViewDataBinding means it tracks no observable variables, so these views
        // change only through code that uses the fields.
        super(bindingComponent, root, 0);
        this.frAdAnimation = frAdAnimation;
        this.llProxyAnimation = llProxyAnimation;
        this.ivAnimationBack = ivAnimationBack;
        this.refreshLayoutAnimation = refreshLayoutAnimation;
        this.rvAnimationWallpaper = rvAnimationWallpaper;
    }
}
