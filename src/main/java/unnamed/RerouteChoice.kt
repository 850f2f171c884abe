package unnamed

import org.json.JSONObject

/** The routing preferences chosen for a manual reroute. */
class RerouteChoice(val preferences: JSONObject)
