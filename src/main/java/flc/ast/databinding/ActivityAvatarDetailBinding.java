package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Holds the views of the avatar detail layout. It passes 0 as the local field count because
 * nothing here is observed.
 */
public abstract class ActivityAvatarDetailBinding extends ViewDataBinding {

    public final Button setFloatImage;
    public final StkEvent1Container flVipContainer;
    public final ImageView ivAvatarDetailImage;
    public final ImageView ivAvatarImage;

    public ActivityAvatarDetailBinding(DataBindingComponent bindingComponent, View root, Button setFloatImage, StkEvent1Container flVipContainer, ImageView ivAvatarDetailImage, ImageView ivAvatarImage) {
        super((Object) bindingComponent, root, 0);
        this.setFloatImage = setFloatImage;
        this.flVipContainer = flVipContainer;
        this.ivAvatarDetailImage = ivAvatarDetailImage;
        this.ivAvatarImage = ivAvatarImage;
    }
}
