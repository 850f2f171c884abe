package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** AndroidX's LifecycleRegistry, taking events under the short name its callers use. */
public class AppLifecycleRegistry extends LifecycleRegistry {
    public AppLifecycleRegistry(LifecycleOwner owner) {
        super(owner);
    }

    public final void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
