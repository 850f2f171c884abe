/*
 * Exposes the coroutine scope's active check as a static call for Java.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** CoroutineScope.isActive. */
object ScopeChecks {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
