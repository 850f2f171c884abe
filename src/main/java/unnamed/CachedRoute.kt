package unnamed

import kotlinx.serialization.Serializable

/** The last route, kept on disk: its id and its OSRM response. */
@Serializable
data class CachedRoute(val routeId: String? = null, val json: String? = null)
