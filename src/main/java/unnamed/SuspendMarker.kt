package unnamed

/**
 * Holder of kotlin's COROUTINE_SUSPENDED marker, the value a suspend call returns when it suspended.
 */
object SuspendMarker {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
