// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// a binding holds the root view of its layout; the subclasses look up the views they bind.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    /**
     * bindingComponent and localFieldCount are ignored here; the library keeps both.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
