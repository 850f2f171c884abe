/*
 * Runs one scroll animation on the owner's scrolling logic with default priority, bracketing it
 * with the owner's flags. On first entry it takes a job from the scope context and passes it, with
 * the target, spec and time, to a ScrollStepBlock. On resume it only rethrows a failed result.
 * Every way out resets isAnimating and isPending and finishes the scroll signal.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import java.util.concurrent.CancellationException

class RunWithCancelCoroutine(
    @JvmField val owner: ScopeBlock,
    @JvmField val target: ScrollTarget?,
    @JvmField val spec: AnimationSpecRef?,
    @JvmField val timeMillis: Long,
    completion: CompletionHandle?
) : SuspendLambdaBase(2, completion), BinaryFunction {

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scopeRef = o as CoroutineScopeRef?
        return (create(o1 as CompletionHandle?, scopeRef) as RunWithCancelCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CompletionHandle?, value: Any?): CompletionHandle {
        val coroutine = RunWithCancelCoroutine(owner, target, spec, timeMillis, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val q = this.owner
        val wd = q.scrollSignal
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var job: JobHandle? = null
        if (!started) {
            Checks.throwOnFailure(result)
            // Taken only on the first entry. On resume job stays null, since the block that needs
            // it already exists.
            job = CoroutineBuilders.jobOf((scope as CoroutineScopeRef).scopeContext())
        }
        try {
            if (started) {
                Checks.throwOnFailure(result)
            } else {
                q.isAnimating = true
                val logic = q.scrollingLogic
                val block = ScrollStepBlock(target, q, spec, timeMillis, job, null)
                started = true
                if (logic.scroll(ScrollPriority.Default, block, this) === suspended) {
                    return suspended
                }
            }
            // Runs only after the scroll returns normally, before the success cleanup below.
            wd.verify()
        } catch (e: CancellationException) {
            // The cancellation is handed to the signal before it propagates
            q.isAnimating = false
            wd.finish(e)
            q.isPending = false
            throw e
        } catch (e: Throwable) {
            q.isAnimating = false
            wd.finish(null)
            q.isPending = false
            throw e
        }
        q.isAnimating = false
        wd.finish(null)
        q.isPending = false
        return Unit
    }
}
