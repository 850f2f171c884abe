package unnamed

/**
 * What follows the camera while the map is moved by hand: ActionEventHandler (mode 3) turns it off
 * (enabled) when the camera is set free.
 */
class TrackingController {
    @JvmField
    var enabled: Boolean = true
}
