package unnamed

/**
 * A waypoint skip: the name of the skipped waypoint (when the ride names it), a score, and the
 * error message when the skip failed.
 */
class SkipEvent(@JvmField val name: String?, @JvmField val score: Double, @JvmField val message: String?) {
    // The last argument is the default mask of the callers; every argument they pass is used.
    constructor(name: String?, score: Double, message: String?, mask: Int) : this(name, score, message)
}
