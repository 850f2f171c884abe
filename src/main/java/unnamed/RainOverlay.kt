package unnamed

/**
 * Route segments to mark on the map: wet, unknown and jammed index ranges of the route geometry,
 * and the ramps on and off with their signs.
 */
data class RainOverlay(
    @JvmField val wetSegments: List<IntArray>,
    @JvmField val unknownSegments: List<IntArray>,
    @JvmField val jamSegments: List<IntArray>,
    @JvmField val rampsOn: List<Int>,
    @JvmField val rampsOff: List<Int>,
    @JvmField val rampSignsOn: List<String>,
    @JvmField val rampSignsOff: List<String>,
) {
    companion object {
        @JvmField val EMPTY = RainOverlay(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
    }
}
