/*
 * Holds the four views of a detail layout as final fields that are set once by the constructor. It
 * passes 0 to ViewDataBinding as the count of locally observed fields, so no field-change tracking
 * is registered.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityAvatarDetailBinding extends ViewDataBinding {

    // Named as AvatarDetailActivity and the layout's R.id names call them.
    public final Button btnAvatarDown;
    public final StkEvent1Container llProxyAvatarDetail;
    public final ImageView ivAvatarAnimate;
    public final ImageView ivAvatarBack;

    public ActivityAvatarDetailBinding(DataBindingComponent bindingComponent, View root, Button btnAvatarDown, StkEvent1Container llProxyAvatarDetail, ImageView ivAvatarAnimate, ImageView ivAvatarBack) {
        // The Object cast picks the ViewDataBinding constructor overload that takes the component
        // as an Object.
        super((Object) bindingComponent, root, 0);
        this.btnAvatarDown = btnAvatarDown;
        this.llProxyAvatarDetail = llProxyAvatarDetail;
        this.ivAvatarAnimate = ivAvatarAnimate;
        this.ivAvatarBack = ivAvatarBack;
    }
}
