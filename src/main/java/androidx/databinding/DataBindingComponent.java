package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the holder of binding adapters. The app's
 * bindings bind no values through adapters, so it declares none.
 */
public interface DataBindingComponent {
}
