package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of blocking work: Dispatchers.IO. */
object BackgroundDispatcher {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
