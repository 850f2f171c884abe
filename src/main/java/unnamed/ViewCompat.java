package unnamed;

/**
 * AndroidX core's ViewCompat under the name the app's files use; every static member is the
 * library's own.
 */
public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
