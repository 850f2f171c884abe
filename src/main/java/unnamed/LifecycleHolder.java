package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * AndroidX's LifecycleRegistry. The registry always checks that it is used on the main thread, so
 * only that form is taken.
 */
public class LifecycleHolder extends LifecycleRegistry {
    public LifecycleHolder(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }
}
