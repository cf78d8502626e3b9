// Stand-in for the androidx data-binding runtime (not served): the component handed to bindings, unused here.
package androidx.databinding;

public interface DataBindingComponent {
}
