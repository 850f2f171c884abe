package unnamed

import java.util.concurrent.CancellationException

/**
 * R8's holder of the CancellationException (l) a finished timeout cancels its timer job with.
 */
object kn {
    @JvmField
    val l: CancellationException = CancellationException()
}
