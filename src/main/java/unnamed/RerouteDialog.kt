package unnamed

/** The manual reroute dialog; a null target keeps the ride's own target. */
data class RerouteDialog(val target: RerouteTarget?)
