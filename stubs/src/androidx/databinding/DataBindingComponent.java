// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
// only what this app's binding classes and screens call.
package androidx.databinding;

public interface DataBindingComponent {
}
