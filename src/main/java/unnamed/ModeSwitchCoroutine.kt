/*
 * Holds three separate coroutine bodies, chosen by variant. Variant 0 sets a MapState to FREE and
 * suspends twice on qi1.o(context).f(...). It then applies the requested mode and sets the nl1 to
 * false. Variant 1 sends the value to an ei0 through d, wrapped in un2, when the context is empty.
 * Otherwise it runs a block through i23.N in the given context. Variant 2 suspends on y of a job
 * and then runs an om0 block in the scope. Both g and p dispatch on variant, and p rebuilds an
 * instance from the same captured values.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

class ModeSwitchCoroutine : lt2, om0 {
    var label: Byte = 0
    /**
     * The first constructor always sets 0, and the second takes it as given. Any value other than
     * 0 or 1 runs variant 2's body.
     */
    val variant: Byte
    val first: Any
    val second: Any?
    var receiver: Any? = null

    constructor(controller: MapState, mode: CameraMode, state: nl1, completion: o00?) : super(2, completion) {
        variant = 0
        receiver = controller
        first = mode
        second = state
    }

    constructor(context: h10, argument: Any?, completion: o00?, variant: Byte) : super(2, completion) {
        this.variant = variant
        first = context
        second = argument
    }

    override fun g(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (variant.toInt()) {
            0 -> (p(completion as o00, scope as r10) as ModeSwitchCoroutine).r(unit)
            1 -> (p(completion as o00, scope as l62) as ModeSwitchCoroutine).r(unit)
            else -> (p(completion as o00, scope as r10) as ModeSwitchCoroutine).r(unit)
        }
    }

    override fun p(completion: o00, value: Any?): o00 {
        return when (variant.toInt()) {
            // For variant 0, the value passed to p is not used.
            0 -> ModeSwitchCoroutine(receiver as MapState, first as CameraMode, second as nl1, completion)
            1 -> {
                val coroutine = ModeSwitchCoroutine(first as h10, second as ei0, completion, 1.toByte())
                coroutine.receiver = value
                coroutine
            }
            else -> {
                val coroutine = ModeSwitchCoroutine(first as bz0, second as om0, completion, 2.toByte())
                coroutine.receiver = value
                coroutine
            }
        }
    }

    override fun r(result: Any?): Any? {
        var unit: Any? = Unit
        when (variant.toInt()) {
            0 -> {
                val controller = receiver as MapState
                val suspended = s10.COROUTINE_SUSPENDED
                val state = label.toInt()
                val context = l
                // The do/while(false) lets a resume at label 2 skip both waits and go straight to
                // applying the mode.
                settled@ do {
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                Checks.throwOnFailure(result)
                                break@settled
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Checks.throwOnFailure(result)
                    } else {
                        Checks.throwOnFailure(result)
                        // Drop to FREE and wait twice on the frame clock before applying the requested mode
                        controller.setCameraMode(CameraMode.FREE)
                        label = 1
                        if (qi1.o(context).f(l51(24.toByte()), this) === suspended) {
                            return suspended
                        }
                    }
                    // The second wait runs both after a first wait that did not suspend and after
                    // a resume at label 1.
                    label = 2
                    if (qi1.o(context).f(l51(25.toByte()), this) === suspended) {
                        return suspended
                    }
                } while (false)
                // The requested mode is set only after the camera has passed through FREE and both
                // waits are done.
                controller.setCameraMode(first as CameraMode)
                val state2 = second as nl1
                state2.setValue(false)
                return unit
            }
            1 -> {
                val collector = second as ei0
                val context = first as h10
                val suspended = s10.COROUTINE_SUSPENDED
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        Checks.throwOnFailure(result)
                    }
                } else {
                    Checks.throwOnFailure(result)
                    val value = receiver as l62
                    // Collects directly in an empty context, otherwise switches to the given one
                    if (context == EmptyCoroutineContext) {
                        val wrapped = un2(value, 0.toByte())
                        label = 1
                        if (collector.d(wrapped, this) !== suspended) {
                            return unit
                        }
                    } else {
                        val block = o(collector, value, null, 27.toByte())
                        label = 2
                        if (i23.N(context, block, this) !== suspended) {
                            return unit
                        }
                    }
                    unit = suspended
                }
                return unit
            }
            else -> {
                val suspended = s10.COROUTINE_SUSPENDED
                val state = label.toInt()
                val scope: r10
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            Checks.throwOnFailure(result)
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as r10
                    Checks.throwOnFailure(result)
                } else {
                    Checks.throwOnFailure(result)
                    scope = receiver as r10
                    // Waits for the job before running the block
                    val job = first as bz0
                    // The scope stays in receiver across the wait on the job, and is cleared just
                    // before the block runs.
                    receiver = scope
                    label = 1
                    if (job.y(this) === suspended) {
                        return suspended
                    }
                }
                val block = second as om0
                receiver = null
                label = 2
                // The block receives this coroutine as its continuation, so its result finishes
                // this coroutine at label 2.
                if (block.g(scope, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
        }
    }
}
