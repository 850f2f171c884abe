package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/*
 * Stand-ins for Compose foundation's pointer-gesture pieces under R8's short names, as dv2 (foundation's
 * gesture helpers) uses them: the change tests (xh1), the long-press results (yb1 cancelled, ac1 timed out),
 * the long-press wait (gl0), a launched gesture step (ro1), the tap detector (tb2) and the press handler that
 * does nothing (x90).
 */

/** The pointer-change tests under R8's names. */
object xh1 {
    /** changedToDownIgnoreConsumed: the pointer went down with this change. */
    @JvmStatic
    fun e(change: PointerChange): Boolean = !change.previousPressed && change.pressed

    /** changedToUp: the pointer went up with this unconsumed change. */
    @JvmStatic
    fun f(change: PointerChange): Boolean = !change.consumed && change.previousPressed && !change.pressed

    /** isOutOfBounds: the change lies outside the node's size (packed ints) widened by the padding (packed floats). */
    @JvmStatic
    fun o(change: PointerChange, size: Long, extendedTouchPadding: Long): Boolean {
        val padX = java.lang.Float.intBitsToFloat((extendedTouchPadding ushr 32).toInt())
        val padY = java.lang.Float.intBitsToFloat(extendedTouchPadding.toInt())
        val width = (size ushr 32).toInt()
        val height = size.toInt()
        return change.x < -padX || change.x > width + padX || change.y < -padY || change.y > height + padY
    }
}

/** The long press ended without a long press (cancelled). */
object yb1 {
    @JvmField
    val a: Any = this
}

/** The long press went on past the timeout (a long press). */
object ac1 {
    @JvmField
    val a: Any = this
}

/**
 * The long-press wait (kind 1), run under withTimeout in a pointer scope: reads the events of pass until every
 * pointer is up (outcome becomes that event) or a change is consumed or leaves the node, here or in the Final
 * pass (outcome stays).
 */
class gl0(
    private val pass: PointerEventPass,
    private val outcome: Ref.ObjectRef<Any?>,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : om0 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as DensityDelegate
        val body: suspend () -> Any? = { await(scope) }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun await(scope: DensityDelegate): Any? {
        while (true) {
            val event = scope.a(pass) as z32
            if (event.a.all { xh1.f(it) }) {
                outcome.element = event
                return Unit
            }
            if (event.a.any { it.b() || xh1.o(it, scope.o.H, scope.d()) }) return Unit
            val check = scope.a(PointerEventPass.Final) as z32
            if (check.a.any { it.b() }) return Unit
        }
    }
}

/** A launched gesture step (kind 2): waits for the job (the previous gesture's reset), then runs block. */
class ro1(
    private val job: Job,
    private val block: om0,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
        suspendCoroutineUninterceptedOrReturn<Any?> { block.g(scope, it) }
    }
}

/** The press handler that does nothing (NoPressGesture, kind 2). */
class x90(arity: Int, completion: Continuation<Any?>?, private val kind: Byte) : suspend (v52, Long) -> Unit {
    override suspend fun invoke(scope: v52, position: Long) {
    }
}

/**
 * The tap detector (detectTapGestures' body) without double tap and long press, which its caller never
 * passes: in a pointer scope of the node, for each gesture it waits for the first down, starts onPress with a
 * press scope, waits for the up (or a cancellation), ends the press released or cancelled and, on the up, calls
 * onTap with its position (a PackedValue of the packed x, y).
 */
class tb2(
    private val node: PointerInputElement,
    private val onPress: x90?,
    private val onDoubleTap: Nothing?,
    private val onLongPress: Nothing?,
    private val onTap: BoolCallback?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val gesture: suspend DensityDelegate.() -> Unit = {
                val down = dv2.a(this) as PointerChange
                down.a()
                val press = v52()
                if (onPress != null) scope.launch(start = CoroutineStart.UNDISPATCHED) { onPress.invoke(press, position(down)) }
                val up = dv2.h(this, PointerEventPass.Main) as PointerChange?
                if (up == null) {
                    press.cancel()
                } else {
                    up.a()
                    press.release()
                    onTap?.invoke(PackedValue(position(up)))
                }
            }
            node.awaitPointerEventScope(gesture)
        }
    }

    private fun position(change: PointerChange): Long =
        (java.lang.Float.floatToRawIntBits(change.x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(change.y).toLong() and 0xFFFFFFFFL)
}
