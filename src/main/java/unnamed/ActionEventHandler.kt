/*
 * Runs one of five behaviours on each collected value, chosen by the mode byte; the three
 * constructor fields mean different things in each mode and are cast to match. Mode 0 passes on a
 * value only when it differs from the one before. Mode 1 keeps a list of events and launches work
 * with the newest one. Mode 2 drops values until the predicate first fails and then passes on
 * everything. Mode 3 turns tracking off when the camera becomes free. The other modes hand off to
 * xn.f0.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

class ActionEventHandler(val target: Any?, val scope: Any?, val delegate: Any?, val mode: Byte) : gi0<Any?> {

    /**
     * Mode 4 has no case of its own, so every value goes to the else branch with the context
     * stored in target.
     */
    constructor(downstream: gi0<Any?>, context: h10) : this(context, wc3.M(context), o(downstream, null, 29), 4)

    /**
     * The arguments are reordered so that the flag is target, the predicate is scope and
     * downstream is delegate, as the mode 2 casts expect.
     */
    constructor(flag: Ref.BooleanRef, downstream: gi0<Any?>, predicate: om0) : this(flag, predicate, downstream, 2)

    override suspend fun i(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // Forwards a value only when it is not equivalent to the previous one
                val previousRef = scope as Ref.ObjectRef<Any?>
                val distinct = target as k80
                val previous = previousRef.element
                // A value passes when the stored value is the yi.e object or when distinct.l.g
                // says the two are not equivalent.
                if (previous === yi.e || !(distinct.l.g(previous, value) as Boolean)) {
                    // The value is stored before it is passed on, so the next comparison uses it
                    // even if downstream suspends.
                    previousRef.element = value
                    (delegate as gi0<Any?>).i(value)
                }
            }
            1 -> {
                val vx = value as vx0
                val list = target as ArrayList<Any?>
                // Three event types add themselves to the list; the others remove the object in
                // their a field, and removing an element that is not there does nothing.
                when (vx) {
                    is jr0 -> list.add(vx)
                    is kr0 -> list.remove(vx.a)
                    is zi0 -> list.add(vx)
                    is aj0 -> list.remove(vx.a)
                    is x52 -> list.add(vx)
                    is y52 -> list.remove(vx.a)
                    is w52 -> list.remove(vx.a)
                }
                // This is null when the list is empty, and that null is still passed on to the
                // launched block.
                val vx1 = list.lastOrNull() as vx0?
                i23.B(scope as r10, null, null, o(delegate as yh0, vx1, null, 11), 3)
            }
            2 -> {
                // Drops values while the predicate holds, then forwards everything
                val downstream = delegate as gi0<Any?>
                val z = target as Ref.BooleanRef
                // Once the flag is set it is never cleared, so every later value skips the
                // predicate.
                if (z.element) {
                    downstream.i(value)
                    return
                }
                // The predicate may return at once or suspend and resume later through the
                // continuation.
                val o3 = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (scope as om0).g(value, continuation)
                }
                // Values for which the predicate returns true are dropped. The first false sets
                // the flag and passes that value on.
                if (!(o3 as Boolean)) {
                    z.element = true
                    downstream.i(value)
                }
            }
            3 -> {
                // Only the FREE mode acts, and only while the scope state is false.
                if (value as CameraMode == CameraMode.FREE) {
                    val mq = scope as nl1
                    if (!(mq.value as Boolean)) {
                        (target as TrackingController).enabled = false
                        (delegate as nl1).value = false
                    }
                }
            }
            else -> xn.f0(target as h10, value, scope, delegate as o)
        }
    }
}
