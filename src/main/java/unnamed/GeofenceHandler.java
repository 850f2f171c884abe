/*
 * A static bridge to kotlinx's isActive: true while the scope's Job is active, or when its context
 * holds no Job.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines' CoroutineScope.isActive.
 */
public final class GeofenceHandler {
    private GeofenceHandler() {
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
