package android.databinding;

/**
 * What the data-binding compiler generates for the app: every binding adapter here is static, so
 * the component declares no instance adapters.
 */
public interface DataBindingComponent {
}
