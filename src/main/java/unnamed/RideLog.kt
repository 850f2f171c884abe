package unnamed

import android.location.Location
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The log of one ride: its configuration, the recorded track, the route ids it used, the rain
 * proposals and checks, the performance samples and the reroute metrics. Writers lock on the log.
 */
class RideLog(@JvmField val config: JSONObject) {
    @JvmField val startedAt = System.currentTimeMillis()
    // The saved ride's file name.
    @JvmField val id = startedAt.toString()
    // Points [lat, lng, tMillis].
    @JvmField val track = JSONArray()
    @JvmField val routeIds = CopyOnWriteArrayList<String>()
    @JvmField val proposals = JSONArray()
    @JvmField val checks = JSONArray()
    @JvmField val perf = JSONArray()
    @JvmField val deviations = MetricsRecorder()
    // Set once the ride has been navigating; the last recorded point.
    @JvmField @Volatile var active = false
    @JvmField @Volatile var lastLocation: Location? = null
}
