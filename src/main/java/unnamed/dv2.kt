/*
 * Suspend helpers that read pointer events from an rt2 scope, casting each result of scope.a(pass)
 * to z32 and checking its list a of changes. a reads until one event passes e and returns its
 * first change. h returns the first change once all pass xh1.f, and null once any change is
 * consumed or fails xh1.o. c reads Main-pass events until none has d set. g runs gl0 under the
 * scope's timeout.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

object dv2 {
    val a = x90(3, null, 2.toByte())

    suspend fun a(scope: rt2, unconsumedOnly: Boolean = true, pass: PointerEventPass = PointerEventPass.Main): Any? {
        var event: z32
        do {
            event = scope.a(pass) as z32
        } while (!e(event, unconsumedOnly))
        return event.a[0]
    }

    fun e(event: z32, unconsumedOnly: Boolean): Boolean {

        for (change in event.a) {
            val isUsable: Boolean = if (unconsumedOnly) {
                // With unconsumedOnly, a change counts only if b() and h are both false and d is
                // true; otherwise xh1.e alone decides.
                !(change.b() || change.h || !change.d)
            } else {
                xh1.e(change)
            }

            // One unusable change rejects the whole event, while an event with no changes passes.
            if (!isUsable) {
                return false
            }
        }
        return true
    }

    fun f(scope: r10, receiver: bz0, block: om0): zp2 {
        return i23.B(scope, null, v10.UNDISPATCHED, ro1(receiver, block, null, 2.toByte()), 1)
    }

    suspend fun g(scope: rt2, pass: PointerEventPass): Any? {
        val outcome = Ref.ObjectRef<Any?>().apply {
            element = yb1.a
        }

        try {
            // The timeout comes from the scope's f().c().
            val timeoutMillis = scope.f().c()
            scope.k(
                timeoutMillis,
                gl0(pass, outcome, null, 1.toByte())
            )
            return outcome.element

        } catch (ignored: PointerEventTimeoutCancellationException) {
            return ac1.a
        }
    }

    suspend fun h(scope: rt2, pass: PointerEventPass): Any? {

        while (true) {
            val zRes = scope.a(pass) as z32

            if (zRes.a.all { xh1.f(it) }) {
                return zRes.a[0]
            }

            for (state in zRes.a) {
                // A change that is consumed, or that xh1.o flags given scope.o.H and scope.d(),
                // ends the wait with null.
                if (state.b() || xh1.o(state, scope.o.H, scope.d())) {
                    return null
                }
            }

            // If the Main pass neither finished nor aborted, the Final pass is read, and any
            // consumed change there also returns null.
            val finalZRes = scope.a(PointerEventPass.Final) as z32

            if (finalZRes.a.any { it.b() }) return null
        }
    }

    suspend fun c(scope: rt2) {
        var zRes = scope.a(PointerEventPass.Main) as z32

        while (true) {
            for (state in zRes.a) {
                // Each change's a() is called before d is checked, so every change in every read
                // event gets it.
                state.a()
            }

            val modifiedActionsExist = zRes.a.any { it.d == true }
            if (!modifiedActionsExist) break

            zRes = scope.a(PointerEventPass.Main) as z32
        }
    }

    suspend fun d(scope: k42, handler: BoolCallback) {
        coroutineScope(tb2(scope, a, null, null, handler, null))

    }
}
