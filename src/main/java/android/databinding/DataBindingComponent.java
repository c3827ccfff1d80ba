package android.databinding;

/**
 * The data binding compiler generates this interface per app; with no binding adapters in the app
 * it declares nothing.
 */
public interface DataBindingComponent {
}
