/*
 * Runs one pass for a gb runner. It stores in session.m the result of the runner's callback
 * applied to s, sets the e and d states, and builds a qb from the session's k, l, m, n and p. It
 * then drives that qb through eg1.f with t, u and a db callback that can set a flag. The result
 * pairs the qb with BoundReached when the flag was set, otherwise Finished.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

class eb(
    val r: gb,
    val s: Any?,
    val t: ev2,
    val u: Long,
    val v: BoolCallback
) : suspend () -> nb {

    override suspend fun invoke(): nb {
        val runner = r

        try {
            runner.c.m = (runner.a.l as BoolCallback)
                .h(s) as wb
            runner.e.setValue(t.c)
            runner.d.setValue(true)

            val session = runner.c
            val phase = session.l
                .getValue()

            val input = fy0.R(session.m)
            val timestamp = session.n
            val running = session.p

            val run = qb(
                session.k,
                phase,
                input,
                timestamp,
                Long.MIN_VALUE,
                running
            )

            val sink = Ref.BooleanRef()
            eg1.f(
                run,
                t,
                u,
                db(runner, run, v, sink, 0.toByte())
            )
            val struct = if (sink.element) {
                ib.BoundReached
            } else {
                ib.Finished
            }

            runner.c()

            return nb(run, struct)

        } catch (cancelled: CancellationException) {
            runner.c()

            throw cancelled
        }
    }
}
