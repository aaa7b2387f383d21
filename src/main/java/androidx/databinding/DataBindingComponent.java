package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler generates it when no binding adapter needs an
 * instance: an empty interface that the Binding classes take.
 */
public interface DataBindingComponent {
}
