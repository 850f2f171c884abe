package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/** Keeps its scope busy until it is cancelled: the companion job a loading block runs beside its load. */
class BackgroundBlock : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
