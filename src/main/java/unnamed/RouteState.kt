package unnamed

/**
 * Whether the camera follows the user's route: following is cleared when the user moves the map away and
 * set again on recenter; interacting is set while a gesture is under way. Camera animations run only while
 * the camera follows and no gesture is under way (isActive).
 */
class RouteState {
    @JvmField var following: Boolean = true
    @JvmField var interacting: Boolean = false

    val isActive: Boolean
        get() = following && !interacting
}
