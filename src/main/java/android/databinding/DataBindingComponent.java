package android.databinding;

/**
 * The app declares no instance binding adapters, so the component the data-binding compiler
 * generates for it has no getters.
 */
public interface DataBindingComponent {
}
