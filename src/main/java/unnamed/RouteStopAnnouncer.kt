/*
 * Reroutes an active trip through a chosen stop and then announces it. On the first run the stop
 * is added to routeHistory. rerouteThrough then receives the stop followed by every remaining
 * waypoint, together with a legs list cut from rideJsonHolder. If that call fails, the stop is
 * removed from the history again. The shared banner is cleared on success, or set to a state
 * carrying the error message or class name on any failure. configWork, voiceMode and started carry
 * the needed state across the single suspension point.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE")

package unnamed

import android.content.Context
import app.vallelin.R
import org.json.JSONArray
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uniffi.ferrostar.TripState
import uniffi.ferrostar.Waypoint

class RouteStopAnnouncer(
    @JvmField val navigation: TripState.Navigating,
    @JvmField val stop: LayerConfig?,
    @JvmField val useVoiceMode: Boolean,
    completion: CompletionHandle?
) : SuspendLambdaBase(2, completion), BinaryFunction {

    /**
     * Holds copies of stop and useVoiceMode saved before suspending, because the locals are gone
     * when invokeSuspend resumes.
     */
    @JvmField
    var configWork: LayerConfig? = null

    @JvmField
    var voiceMode: Boolean = false

    @JvmField
    var started: Boolean = false

    @JvmField
    var scope: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scopeRef = o as CoroutineScopeRef?
        return (create(o1 as CompletionHandle?, scopeRef) as RouteStopAnnouncer).invokeSuspend(Unit)
    }

    /**
     * Each call builds a new instance with the same trip, stop and mode, and keeps the scope value
     * passed in.
     */
    override fun create(completion: CompletionHandle?, value: Any?): CompletionHandle {
        val announcer = RouteStopAnnouncer(navigation, stop, useVoiceMode, completion)
        announcer.scope = value
        return announcer
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val current: LayerConfig?
        val voice: Boolean
        if (started) {
            voice = voiceMode
            current = configWork
        } else {
            Checks.throwOnFailure(result)
            current = stop
            voice = useVoiceMode
        }
        var outcome: Any?
        try {
            // Stays Unit on success. It becomes a failure result when the reroute throws or
            // resumes with an error, and that decides whether the stop leaves routeHistory.
            var attempt: Any? = unit
            if (started) {
                try {
                    Checks.throwOnFailure(result)
                } catch (e: Throwable) {
                    attempt = Results.failure(e)
                }
            } else {
                val remainingWaypoints = navigation.remainingWaypoints
                val supplyData: JSONArray? = NavigationViewModel.rideJsonHolder.optJSONArray("legs")
                val size = remainingWaypoints.size
                var supplyId: ArrayList<*>? = null
                if (supplyData != null) {
                    // Legs that are still ahead: the last `size` entries of the stored route
                    val idx = supplyData.length() - size
                    // Example: 5 stored legs and 2 remaining waypoints give idx 3. More waypoints
                    // than legs make idx negative, and no waypoints make idx equal the length, so
                    // both cases leave supplyId null.
                    if (idx >= 0 && idx < supplyData.length()) {
                        supplyId = CollectionUtils.plus(CollectionUtils.listOf(supplyData.get(idx)), OpeningHoursUtils.elementsFrom(supplyData, idx))
                    }
                }
                NavigationViewModel.routeHistory.add(current)
                try {
                    // A null stop throws here and is caught below, so the history entry just added
                    // is removed again.
                    val start = CollectionUtils.listOf(Pair(current!!.latitude, current.longitude))
                    val waypoints = ArrayList<Any?>(CollectionUtils.sizeOrDefault(remainingWaypoints, 10))
                    for (waypoint: Waypoint in remainingWaypoints) {
                        val lat = waypoint.coordinate.lat
                        val lng = waypoint.coordinate.lng
                        waypoints.add(Pair(lat, lng))
                    }
                    val points = CollectionUtils.plus(start, waypoints)
                    scope = null
                    configWork = current
                    voiceMode = voice
                    // All state needed after resuming is stored before the call that may suspend.
                    started = true
                    @Suppress("UNCHECKED_CAST")
                    if (suspend { NavigationViewModel.rerouteThrough(navigation, points as List<Pair<Double, Double>>, supplyId) }.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Unit>) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    attempt = Results.failure(e)
                }
            }
            if (Results.exceptionOrNull(attempt) != null) {
                NavigationViewModel.routeHistory.remove(current)
            }
            Checks.throwOnFailure(attempt)
            val notifier = NavigationViewModel.voice
            val msg: String
            if (voice) {
                val context: Context = NavigationViewModel.app
                // The spoken name falls back from attribution to sourceUrl, then to an empty
                // string.
                var name = current!!.attribution
                if (name == null) {
                    name = current.sourceUrl
                    if (name == null) {
                        name = ""
                    }
                }
                msg = context.getString(R.string.voice_say_stop, name)
            } else {
                val context: Context = NavigationViewModel.app
                var type = current!!.attribution
                if (type == null) {
                    type = NavigationViewModel.app.getString(R.string.fuel_station)
                }
                msg = context.getString(R.string.fuel_say_route, type)
            }
            notifier.speak(msg)
            outcome = unit
        } catch (e: Throwable) {
            outcome = Results.failure(e)
        }
        val error = Results.exceptionOrNull(outcome)
        NavigationViewModel._banner.value = (
            if (error != null) {
                FuelStationsState(null, error.message ?: error.javaClass.simpleName, 0, null, null, 115)
            } else {
                null
            }
        )
        return unit
    }
}
