package unnamed

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.stadiamaps.ferrostar.core.toUserLocation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import uniffi.ferrostar.UserLocation

/**
 * The location source of the navigation: while [active], a simulated drive along [track], one
 * sample per simulated second ([speedFactor] simulated seconds per real second, none while
 * [paused]); otherwise Android's fused locations.
 */
class SimulationController(private val client: FusedLocationProviderClient) : LocationProvider {
    @JvmField val active = MutableStateFlow(false)
    @JvmField val paused = MutableStateFlow(false)
    @JvmField val speedFactorState = MutableStateFlow(1.0)
    @JvmField val lock = Any()
    @JvmField var track: RouteTracker? = null
    @Volatile @JvmField var speedFactor = 1.0
    @Volatile @JvmField var startedAt = 0L
    @Volatile @JvmField var pausedMs = 0L
    @Volatile private var pausedAt = 0L
    // The latest position, real or simulated.
    @Volatile @JvmField var lastLocation: Location? = null
    // The position shown on the route line, recomputed from the next fix.
    @Volatile @JvmField var snapped: UserLocation? = null

    override val locationUpdates: Flow<UserLocation>
        get() = if (active.value) simulated() else real()

    private fun simulated(): Flow<UserLocation> = flow {
        lastLocation?.let { emit(it.toUserLocation()) }
        while (active.value) {
            if (!paused.value) {
                val sample = synchronized(lock) { track?.step() }
                if (sample != null) {
                    val location = toLocation(sample)
                    lastLocation = location
                    emit(location.toUserLocation())
                }
            }
            delay((1000.0 / speedFactor).toLong())
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun real(): Flow<UserLocation> {
        val updates = callbackFlow<Any?>(SuspendLambdaImpl(LocationUpdates(client), null, 12) as suspend kotlinx.coroutines.channels.ProducerScope<Any?>.() -> Unit)
        val store = NavigationContinuation(this, null, 6) as suspend (Any?) -> Unit
        return flow {
            updates.onEach(store).collect { emit((it as Location).toUserLocation()) }
        }
    }

    private fun toLocation(sample: LocationSample): Location = Location("sim").apply {
        latitude = sample.latitude
        longitude = sample.longitude
        speed = sample.speed.toFloat()
        // A bearing of -1 means standing: no course.
        if (sample.bearing >= 0.0) bearing = sample.bearing.toFloat()
        accuracy = sample.accuracy.toFloat()
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    fun toggleSimPause() {
        val now = System.currentTimeMillis()
        if (paused.value) {
            pausedMs += now - pausedAt
            paused.value = false
        } else {
            pausedAt = now
            paused.value = true
        }
    }

    // Steps through the simulation speeds, back to 1 after the fastest.
    fun cycleSimSpeed() {
        val next = SPEEDS.firstOrNull { it > speedFactor } ?: SPEEDS[0]
        speedFactor = next
        speedFactorState.value = next
    }

    companion object {
        private val SPEEDS = doubleArrayOf(1.0, 2.0, 5.0, 10.0)
    }
}
