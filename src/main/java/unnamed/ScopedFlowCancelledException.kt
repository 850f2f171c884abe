package unnamed

import java.util.concurrent.CancellationException

/** The CancellationException a scoped flow (mapLatest, collectLatest) cancels its previous child with. */
class ScopedFlowCancelledException(message: String) : CancellationException(message)
