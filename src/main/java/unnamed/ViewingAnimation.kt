package unnamed

/**
 * What the car screen's scroll and fling need of the shown map: its map state, the screen density,
 * how many seconds of a fling's velocity the camera travels, and the map's size (packed width, height
 * in pixels).
 */
class ViewingAnimation(
    @JvmField val mapState: MapState,
    @JvmField val density: f60,
    @JvmField val animationDuration: Float,
    @JvmField val contentSize: Long,
)
