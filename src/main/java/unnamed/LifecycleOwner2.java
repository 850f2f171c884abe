package unnamed;

/** AndroidX's LifecycleOwner, as the car screen declares it. */
public interface LifecycleOwner2 extends androidx.lifecycle.LifecycleOwner {
}
