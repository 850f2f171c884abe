/*
 * Builds a StyleNode from sink and holder and publishes it to orientationState and stateFlow. It
 * then hands an ev built from that node to a job for the session, and on exit clears the state and
 * calls the job's a().
 */
package unnamed

class SessionBindCoroutine(
    val sink: lf2?,
    val holder: rb1,
    val stateFlow: StyleState,
    val session: kw,
    val orientationState: nl1,
    val onReady: om0
) : suspend (r10) -> Unit {

    override suspend fun invoke(scope: r10) {
        // With a null sink nothing is published and no job is created.
        val sessionNullable = sink ?: return

        val ov = StyleNode(sessionNullable, holder)
        orientationState.setValue(ov)

        // stateFlow is reassigned and notified only when the two differ.
        if (stateFlow.a != ov) {
            stateFlow.a = ov
            ov.d?.f = stateFlow

            stateFlow.a()
        }

        val m = le1(ov)

        ww(session, m).let { activeJob ->
            val r2 = rj(ov, onReady, 12.toByte())

            activeJob.c(ev(-94901680, true, r2))

            try {
                // The finally block runs even when the coroutine is cancelled during the wait.
                wc3.h()
            } finally {
                orientationState.setValue(null)

                activeJob.a()
            }
        }
    }

}
