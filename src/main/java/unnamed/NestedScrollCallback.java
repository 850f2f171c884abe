package unnamed;

/** AndroidX core's NestedScrollingParent2. */
public interface NestedScrollCallback extends androidx.core.view.NestedScrollingParent2 {
}
