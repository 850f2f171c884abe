package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** R8's name of EmptyCoroutineContext; k is the instance. */
object ad0 {
    @JvmField
    val k: CoroutineContext = EmptyCoroutineContext
}
