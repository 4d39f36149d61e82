package androidx.databinding;

/**
 * Generated per app: one getter per class that holds instance binding adapters. This app has none,
 * so the interface is empty.
 */
public interface DataBindingComponent {
}
