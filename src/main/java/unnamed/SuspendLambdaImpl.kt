/*
 * Runs thirty small suspend blocks from one class, with stateId choosing the block: interaction
 * emits, flow collection, animations, location updates, performance sampling, map view wiring,
 * theme refresh, route loading and a countdown. A caller invokes an instance through invoke. That
 * uses create to copy it into a fresh instance bound to the caller's continuation and the passed
 * value, then runs invokeSuspend with Unit. invokeSuspend dispatches on stateId, and each branch
 * either finishes with its value or returns COROUTINE_SUSPENDED; the continuation later calls
 * invokeSuspend again with the resumed result. The started flag tells a resumed call from a first
 * one, and firstArg and secondArg hold both the inputs and any locals that must survive a
 * suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.WorkSource
import app.vallelin.NavigationActivity
import app.vallelin.R
import com.google.android.gms.location.LocationRequest
import org.json.JSONArray
import org.json.JSONObject
import org.maplibre.android.maps.MapView
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** R8's name of this class, as ActionEventHandler and ModeSwitchCoroutine build it. */
typealias o = SuspendLambdaImpl

/**
 * Shared body of many small suspend blocks; [stateId] selects which block runs.
 */
class SuspendLambdaImpl : SuspendLambdaBase, BinaryFunction {

    /**
     * False on the first entry into invokeSuspend. A branch sets it just before its suspending
     * call, so a later call with the resumed result skips the setup and runs only the tail. A
     * branch that finishes without suspending, such as state 9 when no animation is needed, may
     * leave it false.
     */
    var started = false
    /**
     * Selects the branch of invokeSuspend and, in create, how the arguments carry over. Ids
     * outside 0 to 28 fall to the last branch, and create renumbers them to 29.
     */
    val stateId: Byte
    /**
     * First input of the block. Some branches overwrite it with a local that must survive
     * suspension (the job in state 13, the save timer in 15, the found map view in 16) or set it
     * to null once it is no longer needed.
     */
    var firstArg: Any? = null
    /**
     * Second input, usually captured when the block is built; state 15 keeps its coroutine scope
     * here and state 16 its activity.
     */
    var secondArg: Any? = null

    /**
     * Builds a block with both inputs; arity is fixed at 2 here and in the next constructor,
     * matching invoke's two parameters.
     */
    constructor(
        firstArg: Any?,
        secondArg: Any?,
        completion: CoroutineContinuation?,
        stateId: Byte,
    ) : super(2, completion) {
        this.stateId = stateId
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds a block that knows only its captured value; create fills firstArg afterwards for the
     * states that take the invoke argument there.
     */
    constructor(secondArgOnly: Any?, completion: CoroutineContinuation?, stateId: Byte) : super(2, completion) {
        this.stateId = stateId
        this.secondArg = secondArgOnly
    }

    /**
     * Builds the state-15 sampling block; its scope arrives later through create, which puts the
     * invoke argument into secondArg.
     */
    constructor(arity: Int, completion: CoroutineContinuation?) : super(arity, completion) {
        this.stateId = 15
    }

    /**
     * Holds state shared by every instance, whatever its stateId.
     */
    private companion object {
        /** Map views that already carry the render listener and setup of state 16. */
        private val wiredMapViews: MutableSet<MapView> =
            java.util.Collections.newSetFromMap(java.util.WeakHashMap<MapView, Boolean>())
    }

    /**
     * Runs the block for one call: p2 must be the caller's continuation and p1 the value passed
     * in. The copy from create starts with started false, so this instance can be invoked again
     * and again.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as CoroutineContinuation, p1) as SuspendLambdaImpl).invokeSuspend(Unit)

    /**
     * Copies this block for a new run, choosing by stateId where the call's value goes. Example: a
     * state-7 block with secondArg = flow becomes a new block with secondArg = flow and firstArg =
     * value, whereas state 16 drops the value and keeps only the activity. Unknown ids become
     * state 29, which reaches the last branch.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation = when (stateId.toInt()) {
        6, 7, 12, 13, 24, 25 -> SuspendLambdaImpl(secondArg, completion, stateId).also { it.firstArg = value }
        15 -> SuspendLambdaImpl(2, completion).also { it.secondArg = value }
        16 -> SuspendLambdaImpl(secondArg, completion, stateId)
        in 0..28 -> SuspendLambdaImpl(firstArg, secondArg, completion, stateId)
        else -> SuspendLambdaImpl(secondArg, completion, 29).also { it.firstArg = value }
    }

    /**
     * Runs or resumes the branch chosen by stateId. Returning COROUTINE_SUSPENDED means the branch
     * has handed this object to a suspending call as its continuation; that call later invokes
     * this method again with the outcome in result, which each branch passes to
     * Checks.throwOnFailure before going on.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (stateId.toInt()) {
            // Emits a start interaction into the source once; on resume the branch just returns
            // Unit.
            0 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val source = firstArg as InteractionSourceImpl
                    val interaction = secondArg as InteractionStart
                    started = true
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Same as state 0, for an end interaction.
            1 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val source = firstArg as InteractionSourceImpl
                    val interaction = secondArg as InteractionEnd
                    started = true
                    if (source.emit(interaction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects the source flow into a mutable state flow and ends with Unit once the
            // collection returns.
            2 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val source = firstArg as SourceFlow
                    val collector = secondArg as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                    started = true
                    if (Flows.collect(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects the update flow into its collector, with the same once-only start as the
            // states above.
            3 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val source = firstArg as UpdateFlow
                    val collector = secondArg as UpdateCollector
                    started = true
                    if (Flows.collect(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects the source's interactions through an InteractionCollector that wraps the
            // tracker.
            4 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val interactions = (firstArg as InteractionSourceImpl).interactions
                    val collector = InteractionCollector(secondArg as InteractionTracker, 0)
                    started = true
                    if (SharedFlowState.collect(interactions, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Turns the state into a snapshot flow of its value and passes it, with a collector
            // over the target, to CoroutineBuilders.collectLatest.
            5 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val state = firstArg as androidx.compose.runtime.State<*>
                    val flow = SnapshotFlows.snapshotFlow { state.value }
                    val collector = LatestCollector(secondArg as StateTarget, null, 1)
                    started = true
                    if (CoroutineBuilders.collectLatest(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Runs the producer block against the scope passed to invoke. firstArg is cleared
            // before the call, so this frame no longer holds the scope while suspended.
            6 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val scope = firstArg as ProducerScopeHandle
                    val block = secondArg as ProducerBlock
                    firstArg = null
                    started = true
                    if (block.produce(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects the captured flow into the collector passed to invoke, clearing firstArg
            // the same way as state 6.
            7 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val collector = firstArg as FlowCollectorHandle
                    val flow = secondArg as CollectableFlow
                    firstArg = null
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // The sheet is read before the result check because the tail after resuming needs it
            // too. Example: at an offset of 120 the call animates by -120; only when that
            // animation ends does the sheet become invisible and the secondArg callback run.
            8 -> {
                val sheet = firstArg as DismissibleSheet
                Checks.throwOnFailure(result)
                if (!started) {
                    val offset = sheet.offset
                    started = true
                    // Animates the offset back to zero before hiding.
                    if (offset.animateBy(0.0f - offset.current, this) === suspended) {
                        return suspended
                    }
                }
                (sheet.visibility.state as MutableValue).setValue(false)
                (secondArg as Runnable).run()
                return Unit
            }

            // Raises the animatable to secondArg but never lowers it. Example: current 0.5 and
            // target 0.8 animate to 0.8 with a standard tween; current 0.5 and target 0.3 give a
            // max of 0.5, equal to the current value, so the branch returns without animating.
            9 -> {
                val animatable = firstArg as AnimatableValue
                Checks.throwOnFailure(result)
                if (!started) {
                    val max = maxOf((animatable.currentValue() as Number).toDouble(), (secondArg as Number).toDouble())
                    if (max != (animatable.currentValue() as Number).toDouble()) {
                        val spec = AnimationSpecs.tween(
                            AnimationDurations.DEFAULT.inWholeMilliseconds.toInt(),
                            Easings.STANDARD,
                        )
                        started = true
                        if (AnimatableValue.animateTo(animatable, max, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }

            // Copies all four edges into the animator before asking it to update, so the update
            // sees the complete new bounds.
            10 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val animator = firstArg as BoundsAnimator
                    val bounds = secondArg as Bounds
                    started = true
                    animator.left = bounds.left
                    animator.top = bounds.top
                    animator.bottom = bounds.bottom
                    animator.right = bounds.right
                    if (animator.update(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Emits secondArg to the collector in firstArg once.
            11 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val animator = firstArg as FlowCollector<Any?>
                    val event = secondArg
                    started = true
                    if (animator.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Streams location updates into the producer scope, using the fused location client
            // with a 1000 ms interval and a wait for an accurate fix.
            12 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val scope = firstArg as ProducerScopeHandle
                    val request = LocationRequest.Builder(100, 1000L).setWaitForAccurateLocation(true).build()
                    val callback = LocationUpdates(scope, 0)
                    val client = (secondArg as LocationUpdates).client as com.google.android.gms.location.FusedLocationProviderClient
                    // Delivers callbacks on the main looper, falling back to the calling thread's
                    // looper; Checks.checkNotNull is reached when the main looper is null.
                    var looper = Looper.getMainLooper()
                    if (looper == null) {
                        looper = Looper.myLooper()
                        Checks.checkNotNull("invalid null looper", looper)
                    }
                    client.requestLocationUpdates(request, callback, looper)

                    // removeAction wraps the same callback object given to requestLocationUpdates,
                    // and ProducerScopes.awaitClose receives it together with the scope.
                    val updates = secondArg as LocationUpdates
                    val removeAction = CallbackAction(updates, callback, 5)
                    firstArg = null
                    started = true
                    if (ProducerScopes.awaitClose(scope, removeAction, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Starts a background job in the scope from invoke, runs the loader in secondArg and
            // returns its result. The job is cancelled on every exit, whether the loader returns
            // at once, resumes with a value or fails.
            13 -> {
                val job: JobHandle
                var loaded: Any? = null
                if (started) {
                    job = firstArg as JobHandle
                    try {
                        Checks.throwOnFailure(result)
                        loaded = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    Checks.throwOnFailure(result)
                    job = CoroutineBuilders.launch(firstArg as CoroutineScopeHandle, null, null, BackgroundBlock(), 3)
                    try {
                        val loader = secondArg as suspend () -> Any?
                        firstArg = job
                        started = true
                        // Starts the loader with this object as its continuation; a direct result
                        // skips suspension, otherwise the value comes back as result on the
                        // resumed call.
                        loaded = loader.startCoroutineUninterceptedOrReturn(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                val loadResult: Any?
                try {
                    loadResult = loaded
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                job.cancel(null)
                return loadResult
            }

            // Runs the block as a scroll at user-input priority.
            14 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val controller = firstArg as ScrollController
                    val block = secondArg as BinaryFunction
                    started = true
                    if (controller.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Loops while the scope stays active: takes a performance sample, publishes it, saves
            // it to the current ride at most every 9.5 s, moves preference values and waits 2 s or
            // 10 s. Across suspensions the scope lives in secondArg and the save timer in
            // firstArg.
            15 -> {
                val scope = secondArg as CoroutineScopeHandle
                val lastSaved: TimestampRef
                if (started) {
                    lastSaved = firstArg as TimestampRef
                    Checks.throwOnFailure(result)
                } else {
                    Checks.throwOnFailure(result)
                    // A new run starts its own save timer; a resumed run reuses the one kept in
                    // firstArg.
                    lastSaved = TimestampRef()
                }

                // Samples performance while active; records a sample at most every 9.5 s.
                while (ScopeChecks.isActive(scope)) {
                    var sampleResult: Any?
                    try {
                        // A throwing sampler is turned into a failure value and then into null, so
                        // one bad sample only clears latestSample and does not end the loop.
                        sampleResult = PerfSampler.sample(NavigationViewModel.app)
                    } catch (e: Throwable) {
                        sampleResult = Results.failure(e)
                    }
                    if (Results.isFailure(sampleResult)) {
                        sampleResult = null
                    }
                    val sample = sampleResult as PerfSample?
                    NavigationViewModel.latestSample.value = sample
                    val recorder = NavigationViewModel.currentRideHolder
                    // Example: with the last save at 100000 ms, a sample at 108000 is published
                    // but not saved (gap 8000), while one at 110000 is saved and becomes the new
                    // reference.
                    if (sample != null && recorder != null && sample.timestamp - lastSaved.value >= 9500L) {
                        // Adds under the recorder's lock. The array is capped at 2000 entries, but
                        // the save time still advances at the cap, so the spacing holds either
                        // way.
                        synchronized(recorder) {
                            if (recorder.perf.length() < 2000) {
                                recorder.perf.put(PerfSampler.toJson(sample))
                            }
                            lastSaved.value = sample.timestamp
                        }
                    }

                    val context = NavigationViewModel.app
                    val prefs = context.getSharedPreferences("vallelin", Context.MODE_PRIVATE)
                    val privatePrefs = context.getSharedPreferences("vallelin-private", Context.MODE_PRIVATE)

                    prefs.edit().remove("serverUrl").remove("lastGoodUrl").apply()
                    // Moves sensitive values into the private preferences.
                    if (prefs.contains("apiKey") || prefs.contains("pendingFeedback")) {
                        // Copies each key only when the private store lacks it, keeping any value
                        // already there.
                        val migrated = privatePrefs.edit()
                        if (!privatePrefs.contains("apiKey")) {
                            val value = prefs.getString("apiKey", null)
                            if (value != null) {
                                migrated.putString("apiKey", value)
                            }
                        }
                        if (!privatePrefs.contains("pendingFeedback")) {
                            val value = prefs.getString("pendingFeedback", null)
                            if (value != null) {
                                migrated.putString("pendingFeedback", value)
                            }
                        }
                        // The old keys are removed only after commit reports success, so a failed
                        // write leaves them in place for the next pass to retry.
                        if (migrated.commit()) {
                            prefs.edit().remove("apiKey").remove("pendingFeedback").apply()
                        }
                    }

                    // Falls back to the older boolean: perfOverlay true reads as "full", otherwise
                    // "off". Any mode except "off" samples every 2000 ms; "off" samples every
                    // 10000 ms.
                    var mode = prefs.getString("perfMode", null)
                    if (mode == null) {
                        mode = if (prefs.getBoolean("perfOverlay", false)) "full" else "off"
                    }
                    val delayMs = if (mode != "off") 2000L else 10000L

                    // Saves the loop's locals in the fields before delaying, since the resumed
                    // call rebuilds them from firstArg and secondArg.
                    secondArg = scope
                    firstArg = lastSaved
                    started = true

                    if (Delays.delay(delayMs, this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            // Polls for the activity's map view and has no normal return; it ends only when its
            // delay call throws.
            16 -> {
                var mapView: MapView?
                if (started) {
                    // On resume the last found view comes back from firstArg, so a view that is
                    // still attached is not looked up again.
                    mapView = firstArg as MapView?
                    Checks.throwOnFailure(result)
                } else {
                    Checks.throwOnFailure(result)
                    mapView = null
                }

                // Looks up the map view until it is found and attached, then wires its listeners.
                while (true) {
                    // A detached view is looked up again, since the window may now hold a
                    // different map view.
                    if (mapView == null || !mapView.isAttachedToWindow) {
                        val decorView = (secondArg as NavigationActivity).window.decorView
                        mapView = GpuUsageMonitor.findMapView(decorView)
                        // A view is wired only once, also when the block restarts.
                        if (mapView != null && wiredMapViews.add(mapView)) {
                            val loadListener = MapLoadListener()
                            mapView.addOnDidFinishRenderingFrameListener(loadListener)
                            val setup = MapSetup(mapView)
                            mapView.getMapAsync(setup)
                        }
                    }

                    // Example: while no map view exists the branch retries every 200 ms; once one
                    // is found it checks every 2000 ms whether it is still attached.
                    val delayMs = if (mapView == null) 200L else 2000L
                    firstArg = mapView
                    started = true

                    if (Delays.delay(delayMs, this) === suspended) {
                        return suspended
                    }
                }
            }

            // Hands Lifecycles.repeatOnLifecycle a state-16 block built with the activity, tied to
            // the STARTED stage.
            17 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val lifecycle = firstArg as LifecycleHandle
                    val block = SuspendLambdaImpl(secondArg, null, 16)
                    started = true
                    if (Lifecycles.repeatOnLifecycle(lifecycle, LifecycleStage.STARTED, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Sets the dark-theme state from the mode at once, then, while the mode stays "auto",
            // recomputes it after each 60000 ms delay. On resume the branch starts over, setting
            // the value and checking the mode again.
            18 -> {
                val darkState = firstArg as MutableStateHandle
                val mode = secondArg as MutableStateHandle
                Checks.throwOnFailure(result)

                darkState.setValue(NavigationActivity.isDarkTheme(mode))

                // Re-evaluates every minute while the mode is "auto".
                while (mode.value == "auto") {
                    started = true
                    if (Delays.delay(60000L, this) === suspended) {
                        return suspended
                    }
                    darkState.setValue(NavigationActivity.isDarkTheme(mode))
                }

                return Unit
            }

            // Watches the map's readiness as a snapshot flow; started is set before collect, so a
            // resumed call returns Unit without collecting again.
            19 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val state = firstArg as MapState
                    val flow = SnapshotFlows.snapshotFlow { state.isReady() }
                    // Once the map is ready, the camera follows the user: with the course when course-up is on
                    // (secondArg), north up otherwise, as the recenter button does.
                    val sink = FlowCollector<Any?> { if (it == true) state.setCameraMode(if ((secondArg as ObservableState).value == true) CameraMode.FOLLOW_USER_WITH_BEARING else CameraMode.FOLLOW_USER) }
                    started = true
                    if (flow.collect(sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Loads a route on the background dispatcher with the JSON in secondArg; the outcome
            // is read as a Throwable, where null means no error.
            20 -> {
                val activity = firstArg as NavigationActivity
                val outcome: Any?
                if (started) {
                    Checks.throwOnFailure(result)
                    outcome = result
                } else {
                    Checks.throwOnFailure(result)
                    val task = NavigationContinuation(secondArg as JSONObject, null, 3)
                    started = true
                    outcome = CoroutineBuilders.withContext(BackgroundDispatcher.INSTANCE, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val error = outcome as Throwable?
                activity.isLoading.setValue(false)
                var message: String? = null
                if (error != null) {
                    message = activity.getString(
                        R.string.nav_route_failed,
                        error.message ?: error.javaClass.simpleName,
                    )
                }
                activity.loadError.setValue(message)
                return Unit
            }

            // Updates progress every 100 ms with the share of the 20000 ms window left before the
            // proposal expires. Example: 5000 ms left gives 0.25; more than 20000 ms left is
            // capped at 1; once expired, the negative value clamps to 0 and the branch returns
            // Unit.
            21 -> {
                val progress = secondArg as androidx.compose.runtime.MutableFloatState
                Checks.throwOnFailure(result)
                // Counts the remaining share of a 20 s window down to zero.
                do {
                    val fraction = (((firstArg as RainProposal).expiresAtMillis - System.currentTimeMillis()) / 20000.0f)
                        .coerceIn(0.0f, 1.0f)
                    progress.floatValue = fraction
                    if (progress.floatValue == 0.0f) {
                        return Unit
                    }
                    started = true
                } while (Delays.delay(100L, this) !== suspended)
                return suspended
            }

            // Runs the task from firstArg, then sets the state to false whether the task returns
            // at once, resumes or throws.
            22 -> {
                val state = secondArg as ObservableState
                if (started) {
                    try {
                        Checks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        state.setValue(false)
                        throw e
                    }
                } else {
                    Checks.throwOnFailure(result)
                    try {
                        val task = firstArg as suspend () -> Any?
                        started = true
                        if (task.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        state.setValue(false)
                        throw e
                    }
                }
                state.setValue(false)
                return Unit
            }

            // Collects the camera's move reason as a snapshot flow through collectLatest, handing
            // values to a NavigationContinuation over the map state.
            23 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val selection = firstArg as CameraController
                    val flow = SnapshotFlows.snapshotFlow { selection.moveReason.value }
                    val task = NavigationContinuation(secondArg as MapState, null)
                    started = true
                    if (CoroutineBuilders.collectLatest(flow, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Invokes the block with the scope from invoke and this object as continuation.
            24 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val scope = firstArg as CoroutineScopeHandle
                    val block = secondArg as BinaryFunction
                    started = true
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Like state 4, but reads the interaction source and tracker from the node in
            // secondArg.
            25 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val scope = firstArg as CoroutineScopeHandle
                    val node = secondArg as InteractionNode
                    val interactions = node.interactionSource.interactions
                    val sink = InteractionCollector(node.tracker, 0)
                    started = true
                    if (SharedFlowState.collect(interactions, sink, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Scrolls the controller by the delta, with both axes negated when the delta is
            // reversed.
            26 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val delta = firstArg as ScrollDelta
                    var sign = 1.0f
                    if (delta.reversed) {
                        sign = -1.0f
                    }
                    val controller = (secondArg as ScrollNode).scrollController
                    // The offset packs x in the high and y in the low 32 bits.
                    val packed = delta.packedOffset
                    // Example: x 3.0 and y -2.0 with reversed set give -3.0 and 2.0, repacked in
                    // the same layout. Masking y's bits with 0xffffffff stops its sign-extended
                    // upper bits from overwriting x.
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    started = true
                    if (controller.scrollBy(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Collects the stream with a handler built from secondArg.
            27 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val stream = firstArg as EventStream
                    val handler = un2(secondArg as l62, 1)
                    started = true
                    if (stream.collect(handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Animates the holder's animatable to 0 with the motion spec in secondArg.
            28 -> {
                Checks.throwOnFailure(result)
                if (!started) {
                    val animatable = (firstArg as AnimatedHolder).animatable as AnimatableValue
                    val spec = secondArg as MotionSpec
                    started = true
                    if (AnimatableValue.animateTo(animatable, 0.0f, spec, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // State 29 emits the value from invoke to the collector. The value is read before
                // firstArg is cleared, so the emit still receives it.
                val value = firstArg
                Checks.throwOnFailure(result)
                if (!started) {
                    val collector = secondArg as FlowCollectorHandle
                    firstArg = null
                    started = true
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
