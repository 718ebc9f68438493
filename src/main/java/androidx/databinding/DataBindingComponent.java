package androidx.databinding;

/**
 * The component type the data binding runtime names but does not ship. The app declares no
 * binding adapters of its own, so it has no methods.
 */
public interface DataBindingComponent {
}
