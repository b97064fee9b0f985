package android.databinding;

/**
 * The app's data-binding component, as the binding compiler would generate it. No binding adapter
 * here is an instance method, so the component hands out nothing.
 */
public interface DataBindingComponent {
}
