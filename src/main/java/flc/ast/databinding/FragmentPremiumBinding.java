package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentPremiumBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;

    public FragmentPremiumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        a = root.findViewById(R.id.ivPremium1);
        b = root.findViewById(R.id.ivPremium2);
        c = root.findViewById(R.id.ivPremium3);
        d = root.findViewById(R.id.ivPremium4);
        e = root.findViewById(R.id.ivPremium5);
        f = root.findViewById(R.id.ivPremium6);
    }
}
