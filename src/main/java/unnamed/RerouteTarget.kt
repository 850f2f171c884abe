package unnamed

/** Where a manual reroute leads. */
enum class RerouteTarget { DESTINATION }
