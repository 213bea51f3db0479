package androidx.databinding;

/**
 * Component handed to the bindings; empty because the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
