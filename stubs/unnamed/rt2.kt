package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * Compose UI's pointer-input node and its scopes under R8's short names: the node (tt2, the
 * SuspendingPointerInputModifierNodeImpl) is also its PointerInputScope (k42), both the stand-in's
 * PointerInputElement; the AwaitPointerEventScope it runs blocks in (rt2) is the tree's DensityDelegate, whose
 * members R8 names awaitPointerEvent a, withTimeout k, extendedTouchPadding d, viewConfiguration f and the
 * node o.
 */

typealias tt2 = PointerInputElement
typealias k42 = PointerInputElement
typealias rt2 = DensityDelegate

suspend fun DensityDelegate.a(pass: PointerEventPass): Any? =
    suspendCoroutineUninterceptedOrReturn { awaitPointerEvent(pass, it) }

suspend fun DensityDelegate.k(timeMillis: Long, block: om0): Any? =
    suspendCoroutineUninterceptedOrReturn { withTimeout(timeMillis, block, it) }

val DensityDelegate.o: PointerInputElement get() = node

fun DensityDelegate.d(): Long = halfSlackOffset()

fun DensityDelegate.f(): f83 = getLayoutBounds()

fun DensityDelegate.viewConfiguration(): f83 = getLayoutBounds()
