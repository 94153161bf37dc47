package androidx.databinding;

/**
 * The app's binding component. No binding class of the app calls an instance binding adapter, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
