/*
 * Re-exports every AndroidX Lifecycle.Event constant as the same enum value, so identity and
 * switch comparisons work against either name.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** AndroidX's Lifecycle.Event values under the name the app's files use. */
public final class LifecycleEvent {
    public static final Lifecycle.Event ON_CREATE = Lifecycle.Event.ON_CREATE;
    public static final Lifecycle.Event ON_START = Lifecycle.Event.ON_START;
    public static final Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;
    public static final Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    public static final Lifecycle.Event ON_STOP = Lifecycle.Event.ON_STOP;
    public static final Lifecycle.Event ON_DESTROY = Lifecycle.Event.ON_DESTROY;
    /**
     * ON_ANY is not a step of the lifecycle but a catch-all that matches every event.
     */
    public static final Lifecycle.Event ON_ANY = Lifecycle.Event.ON_ANY;

    /**
     * Holds constants only, so no instances are ever made.
     */
    private LifecycleEvent() {
    }
}
