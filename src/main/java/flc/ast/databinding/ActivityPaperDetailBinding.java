/*
 * Data binding for the wallpaper detail screen: it holds a download button, a back image and the
 * detail image as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaperDetailBinding extends ViewDataBinding {
    public final Button btnPaperDown;
    public final ImageView ivPaperBack;
    public final ImageView ivPaperDetail;

    public ActivityPaperDetailBinding(DataBindingComponent bindingComponent, View root, Button btnPaperDown,
            ImageView ivPaperBack, ImageView ivPaperDetail) {
        // A localFieldCount of 0 means ViewDataBinding observes no variables here.
        super(bindingComponent, root, 0);
        this.btnPaperDown = btnPaperDown;
        this.ivPaperBack = ivPaperBack;
        this.ivPaperDetail = ivPaperDetail;
    }
}
