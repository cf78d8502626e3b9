/*
 * Binding that gathers eight FrameLayout containers, one per weather style, from the root view by
 * id when constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.R;

public class FragmentWeatherBinding extends ViewDataBinding {
    public final FrameLayout weatherStyle1;
    public final FrameLayout weatherStyle2;
    public final FrameLayout weatherStyle3;
    public final FrameLayout weatherStyle4;
    public final FrameLayout weatherStyle5;
    public final FrameLayout weatherStyle6;
    public final FrameLayout weatherStyle7;
    public final FrameLayout weatherStyle8;

    /**
     * Each field is set once from findViewById and is null if the layout has no view with that id.
     * Zero tells ViewDataBinding there are no observable fields to watch.
     */
    public FragmentWeatherBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        weatherStyle1 = root.findViewById(R.id.weatherStyle1);
        weatherStyle2 = root.findViewById(R.id.weatherStyle2);
        weatherStyle3 = root.findViewById(R.id.weatherStyle3);
        weatherStyle4 = root.findViewById(R.id.weatherStyle4);
        weatherStyle5 = root.findViewById(R.id.weatherStyle5);
        weatherStyle6 = root.findViewById(R.id.weatherStyle6);
        weatherStyle7 = root.findViewById(R.id.weatherStyle7);
        weatherStyle8 = root.findViewById(R.id.weatherStyle8);
    }
}
