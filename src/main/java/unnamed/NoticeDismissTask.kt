package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Clears the detour panel after a while, unless something else has been shown there since. */
class NoticeDismissTask(private val shown: FuelStationsState, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(6_000L)
        NavigationViewModel._banner.compareAndSet(shown, null)
    }
}
