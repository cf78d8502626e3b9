/*
 * Binding that finds six image views under the root by id once, when constructed, and keeps them
 * in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentPremiumBinding extends ViewDataBinding {
    public final ImageView ivPremium1;
    public final ImageView ivPremium2;
    public final ImageView ivPremium3;
    public final ImageView ivPremium4;
    public final ImageView ivPremium5;
    public final ImageView ivPremium6;

    /**
     * A missing id leaves its field null rather than failing. Zero is passed as the count of
     * observable fields to track.
     */
    public FragmentPremiumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        ivPremium1 = root.findViewById(R.id.ivPremium1);
        ivPremium2 = root.findViewById(R.id.ivPremium2);
        ivPremium3 = root.findViewById(R.id.ivPremium3);
        ivPremium4 = root.findViewById(R.id.ivPremium4);
        ivPremium5 = root.findViewById(R.id.ivPremium5);
        ivPremium6 = root.findViewById(R.id.ivPremium6);
    }
}
