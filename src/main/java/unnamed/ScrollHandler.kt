/*
 * In the scroll role, onMouseWheel sums and scales an event's wheel deltas and queues them on the
 * channel in profileFileOrChannel when the scrollable can move that way. fling drains that channel
 * into the velocity trackers and runs a settle block through awaitSettle while updating is set. It
 * then launches a FlingBlock with a measured or derived velocity, and isActive waits for further
 * queued deltas. In the profile role, the constructor picks a profile version by SDK level,
 * openAssetStream reads assets and deliverResult posts results to the executor. The shared fields
 * are cast per role, so each method works only on an instance built by the matching constructor.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import android.view.ViewConfiguration
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Holds two unrelated roles that share one set of fields: writing a profile from the app's
 * assets (first constructor) and turning mouse wheel events into scrolls (second constructor).
 */
class ScrollHandler {

    /**
     * True while awaitSettle runs its block. onMouseWheel returns it when the event cannot scroll.
     */
    @JvmField
    var updating: Boolean = false

    /**
     * Holds the Executor from the profile constructor or the CoordinateMapper from the scroll
     * constructor. The other fields named with Or split the same way.
     */
    @JvmField
    val executorOrScrollingLogic: Any?

    @JvmField
    val diagnosticsOrViewConfig: Any?

    @JvmField
    var filePrefix: Any? = null

    /**
     * Holds the data directory in the profile role, or a VelocityTracker built on a channel
     * created with Int.MAX_VALUE in the scroll role.
     */
    @JvmField
    val profileFileOrChannel: Any?

    @JvmField
    val desiredVersionOrScrollable: Serializable?

    @JvmField
    var density: Any? = null

    /**
     * In the scroll role, a pair whose first and second entries are the x and y trackers fed by
     * applyOffset.
     */
    @JvmField
    var velocityTrackers: Any? = null

    constructor(
        assets: AssetManager?,
        mainExecutor: Executor?,
        callback: RouteCallback?,
        filePrefix: String?,
        dataDir: File?
    ) {
        updating = false
        executorOrScrollingLogic = mainExecutor
        diagnosticsOrViewConfig = callback
        this.filePrefix = filePrefix
        profileFileOrChannel = dataDir
        // Example: SDK 31 or newer gives V_S, 28 to 30 give V_P, and anything below 26 gives no
        // version, leaving desiredVersionOrScrollable null.
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray?
        if (sdk >= 31) {
            version = ProfileVersions.V_S
        } else {
            version = when (sdk) {
                26 -> ProfileVersions.V_O
                27 -> ProfileVersions.V_O_MR1
                28, 29, 30 -> ProfileVersions.V_P
                else -> null
            }
        }
        desiredVersionOrScrollable = version
    }

    constructor(
        logic: CoordinateMapper?,
        viewConfig: ViewConfigHolder?,
        scrollable: ScrollableNodeHolder?,
        density: DensityProvider?
    ) {
        executorOrScrollingLogic = logic
        diagnosticsOrViewConfig = viewConfig
        desiredVersionOrScrollable = scrollable
        this.density = density
        profileFileOrChannel = VelocityTracker(Channels.create(Int.MAX_VALUE, 6, null))
        velocityTrackers = CoroutinesHolder(28.toByte())
    }

    /**
     * Applies the reversed delta through the scope's nested scroll scope and returns the consumed
     * amount mapped back to the axis float, reversed again.
     */
    fun consumeScroll(scope: ScrollScopeHolder, delta: Float): Float {
        val logic = executorOrScrollingLogic as CoordinateMapper
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val inner = scope.logic
        return logic.toFloat(logic.reverseOffsetIfNeeded(inner.performScroll(inner.nestedScrollScope, offset, 1)))
    }

    /**
     * Resumable state machine. Label 0 feeds the initial and queued deltas into the trackers,
     * returns at once if their total mapped to the axis is near zero, and otherwise awaits the
     * settle block; label 1 resumes after that wait. Both then pick a velocity and launch a
     * FlingBlock on the node's coroutine scope without waiting for it. The high bit of label marks
     * a continuation being resumed, so the bit is cleared and the object reused instead of being
     * wrapped in a new one.
     */
    fun fling(
        zVar: CoordinateMapper?,
        initialVelocity: Offset?,
        deceleration: Float,
        maxVelocity: Float,
        completion: SuspendContinuation?
    ): Any? {
        var mapper = zVar
        var limit = maxVelocity
        val cont: FlingContinuation
        if (completion is FlingContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            cont = completion
        } else {
            cont = FlingContinuation(this, completion)
        }
        val result = cont.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        val step: StepResult?
        when (cont.label) {
            0 -> {
                Checks.throwOnFailure(result)
                // Running total of the deltas applied so far. SettleCallback receives this same
                // reference.
                val pending = Ref.ObjectRef<Any?>()
                pending.element = initialVelocity
                applyOffset(initialVelocity!!)
                val queued = computeFling(profileFileOrChannel as VelocityTracker)
                if (queued != null) {
                    applyOffset(queued)
                    pending.element = (pending.element as Offset).plus(queued)
                }
                val scrollStep = StepResult()
                scrollStep.value = mapper!!.toFloat(mapper.reverseOffsetIfNeeded((pending.element as Offset).value))
                // Nothing is left to scroll, so no settle and no fling are started.
                if (FloatChecks.isNearlyZero(scrollStep.value)) {
                    return unit
                }
                val animation = Ref.ObjectRef<Any?>()
                animation.element = AnimationStates.create(30, 0.0f)
                val settle = SettleCallback(scrollStep, animation, pending, deceleration, this, limit, mapper, null)
                // Locals needed after the suspension are saved on the continuation, and label 1
                // reads them back.
                cont.logic = mapper
                cont.step = scrollStep
                cont.maxVelocity = limit
                cont.label = 1
                if (awaitSettle(mapper, settle, cont) === suspended) {
                    return suspended
                }
                step = scrollStep
            }
            1 -> {
                limit = cont.maxVelocity
                step = cont.step
                mapper = cont.logic
                Checks.throwOnFailure(result)
            }
            2 -> {
                Checks.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val trackers = velocityTrackers as CoroutinesHolder
        var velocity = Velocities.pack(
            (trackers.first as TypedHolderSink).calculateVelocity(Float.MAX_VALUE),
            (trackers.second as TypedHolderSink).calculateVelocity(Float.MAX_VALUE)
        )
        // Without tracked samples, derive a velocity from the remaining scroll amount
        if (velocity == 0L) {
            // Example: a step of 250 with limit 5 gives speed min(2.5, 5) = 2.5 and an axis
            // velocity of 2500 in the step's direction after reversal. That value goes on x for
            // horizontal orientation and on y otherwise.
            val speed = Math.min(Math.abs(step!!.value) / 100.0f, limit)
            val axisVelocity = mapper!!.reverseIfNeeded(Math.signum(step.value)) * speed * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                0L
            } else if (mapper.orientation == Fling.Horizontal) {
                Velocities.pack(axisVelocity, 0.0f)
            } else {
                Velocities.pack(0.0f, axisVelocity)
            }
        }
        val scrollable = desiredVersionOrScrollable as ScrollableNodeHolder
        // Cleared before launching, so the continuation no longer holds the mapper and step.
        cont.logic = null
        cont.step = null
        cont.label = 2
        val node = scrollable.node as ScrollableNode
        CoroutineBuilders.launch(node.scopeOwner.coroutineScope(), null, null, FlingBlock(node, velocity, null, 1.toByte()), 3)
        return unit
    }

    /**
     * Sums the scroll deltas of all changes in the event, scales x and y by the negated scroll
     * factors, and maps the result onto the scroll axis. Before SDK 27 both factors come from
     * densityProvider.toPx instead of the view configuration.
     */
    fun onMouseWheel(event: PointerEventData): Boolean {
        val holder = diagnosticsOrViewConfig as ViewConfigHolder
        val densityProvider = density as DensityProvider
        val configuration = holder.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        val verticalFactor = -(if (sdk > 26) configuration.scaledVerticalScrollFactor else densityProvider.toPx(64.0f))
        val horizontalFactor = -(if (sdk > 26) configuration.scaledHorizontalScrollFactor else densityProvider.toPx(64.0f))
        val changes = event.changes
        var sum = PackedOffset(0L)
        val size = changes.size
        var canScroll = false
        var index = 0
        var packed: Long
        // The loop reads packedValue before the bounds check, so packed holds the full sum when it
        // breaks.
        while (true) {
            packed = sum.packedValue
            if (index >= size) {
                break
            }
            val next = PackedOffset.plus(packed, (changes.get(index) as PointerChange).scrollDelta)
            sum = PackedOffset(next)
            index++
        }
        val x = Float.fromBits((packed shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((packed and 0xffffffffL).toInt()) * verticalFactor
        // Repacks the scaled floats with x in the high 32 bits and y in the low 32 bits, matching
        // how applyOffset unpacks them.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = executorOrScrollingLogic as CoordinateMapper
        val axis = logic.toAxisFloat(logic.reverseOffsetIfNeeded(scaled))
        if (axis != 0.0f) {
            val state = logic.scrollableState
            // A positive axis value needs room forward and a negative one needs room backward.
            // Zero leaves canScroll false.
            canScroll = if (axis > 0.0f) state.canScrollForward() else state.canScrollBackward()
        }
        if (canScroll) {
            // The event is consumed only if the delta, stamped with the first change's uptime, was
            // queued. A failed send returns false.
            return (profileFileOrChannel as VelocityTracker).trySend(
                Offset(scaled, (event.changes.first() as PointerChange).uptimeMillis, false)
            ) !is ChannelFailure
        }
        // When scrolling is blocked, the event still counts as handled while a settle block is
        // running.
        return updating
    }

    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, path: String): FileInputStream? {
        try {
            return assets.openFd(path).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (diagnosticsOrViewConfig as RouteCallback).onAssetCompressed()
            }
            return null
        }
    }

    /**
     * Runs a ResultRunnable for the id and result on the executor given to the profile
     * constructor.
     */
    fun deliverResult(id: Int, result: Serializable?) {
        (executorOrScrollingLogic as Executor).execute(ResultRunnable(this, id, result))
    }

    /**
     * Splits the packed value into x from the high 32 bits and y from the low 32 bits, and records
     * each with the event time in its tracker.
     */
    fun applyOffset(kj: Offset) {
        val trackers = velocityTrackers as CoroutinesHolder
        val time = kj.timeMillis
        val value = kj.value
        (trackers.first as TypedHolderSink).addDataPoint(time, Float.fromBits((value shr 32).toInt()))
        (trackers.second as TypedHolderSink).addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
    }

    /**
     * Runs a ScrollBlock undispatched in a ScopedCoroutine over this continuation and returns once
     * that block completes, suspending if it does.
     */
    fun awaitSettle(ci: CoordinateMapper?, nj: SettleCallback?, completion: SuspendContinuation?): Any? {
        val cont: SettleContinuation
        if (completion is SettleContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label -= Int.MIN_VALUE
            cont = completion
        } else {
            cont = SettleContinuation(this, completion)
        }
        val result = cont.result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (cont.label) {
            0 -> {
                Checks.throwOnFailure(result)
                // updating is reset once the block has completed, whether or not it failed.
                updating = true
                val block = ScrollBlock(ci, nj, null, 14.toByte())
                cont.label = 1
                val coroutine = ScopedCoroutine(cont, cont.context)
                val started = try {
                    UndispatchedStarts.startOrReturn(coroutine, true, coroutine, block)
                } catch (t: Throwable) {
                    updating = false
                    throw t
                }
                if (started === suspended) {
                    return suspended
                }
            }
            1 -> {
                updating = false
                Checks.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        updating = false
        return Unit
    }

    companion object {
        /** Waits up to [fl] ms for the next delta; returns whether scrolling should go on. */
        @JvmStatic
        fun isActive(
            e0: ScrollHandler?,
            e1: Ref.ObjectRef<Any?>?,
            e2: StepResult?,
            e3: CoordinateMapper?,
            e4: Ref.ObjectRef<Any?>?,
            fl: Long,
            completion: SuspendContinuation?
        ): Any? {
            val cont: ActiveCheckContinuation
            if (completion is ActiveCheckContinuation && (completion.label and Int.MIN_VALUE) != 0) {
                completion.label -= Int.MIN_VALUE
                cont = completion
            } else {
                cont = ActiveCheckContinuation(completion)
            }
            var result = cont.result
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            val owner: ScrollHandler?
            val latestRef: Ref.ObjectRef<Any?>?
            val stepRef: StepResult?
            val mapper: CoordinateMapper?
            val animationRef: Ref.ObjectRef<Any?>?
            when (cont.label) {
                0 -> {
                    Checks.throwOnFailure(result)
                    // A negative wait returns false without waiting.
                    if (fl < 0L) {
                        return false
                    }
                    val block = HandlerBlock(e0, null, 6.toByte())
                    cont.handler = e0
                    cont.latest = e1
                    cont.step = e2
                    cont.logic = e3
                    cont.animation = e4
                    cont.label = 1
                    // withTimeoutOrNull yields null when nothing arrives in time, which ends
                    // scrolling below.
                    result = Timeouts.withTimeoutOrNull(fl, block, cont)
                    if (result === suspended) {
                        return suspended
                    }
                    owner = e0
                    latestRef = e1
                    stepRef = e2
                    mapper = e3
                    animationRef = e4
                }
                1 -> {
                    animationRef = cont.animation
                    mapper = cont.logic
                    stepRef = cont.step
                    latestRef = cont.latest
                    owner = cont.handler
                    Checks.throwOnFailure(result)
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val event = result as Offset?
            val active: Boolean
            if (event != null) {
                // Keeps the applyImmediately flag of the previous offset while taking the new
                // value and time.
                val immediate = (latestRef!!.element as Offset).applyImmediately
                val value = event.value
                val time = event.timeMillis
                latestRef.element = Offset(value, time, immediate)
                // The step is replaced by this delta alone, not added to, so activity depends only
                // on the latest delta.
                stepRef!!.value = mapper!!.toAxisFloat(mapper.reverseOffsetIfNeeded(value))
                // The animation state is replaced with a fresh one for each new delta.
                animationRef!!.element = AnimationStates.create(30, 0.0f)
                owner!!.applyOffset(event)
                active = !FloatChecks.isNearlyZero(stepRef.value)
            } else {
                active = false
            }
            return active
        }

        /** Sums every delta still queued in the channel, or returns null when none is queued. */
        @JvmStatic
        fun computeFling(tk: VelocityTracker?): Offset? {
            val receive = ReceiverBlock(tk, 14.toByte())
            var total: Offset? = null
            // Each queued Offset is folded in order, so with a, b and c queued the result is (a +
            // b) + c.
            val iterator = SharedFunctions.sequenceIterator(DrainEventsBlock(receive, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as Offset
                if (total != null) {
                    next = total.plus(next)
                }
                total = next
            }
            return total
        }
    }
}
