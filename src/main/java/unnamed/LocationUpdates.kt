package unnamed

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

/**
 * Android's fused locations as a flow: the source holds the [client]; the callback registered
 * with it sends each location into the flow's [scope].
 */
class LocationUpdates private constructor(@JvmField val client: FusedLocationProviderClient?, private val scope: ProducerScope<Any?>?) :
    LocationCallback() {
    constructor(client: FusedLocationProviderClient) : this(client, null)

    constructor(scope: ProducerScope<Any?>, kind: Int) : this(null, scope)

    override fun onLocationResult(result: LocationResult) {
        for (location: Location in result.locations) scope?.trySend(location)
    }
}
