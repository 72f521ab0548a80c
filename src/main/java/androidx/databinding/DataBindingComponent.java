package androidx.databinding;

/**
 * The data binding compiler writes this interface to list the classes with instance binding
 * adapters. The app has none, so it is empty.
 */
public interface DataBindingComponent {
}
