package unnamed

/**
 * What the detour panel shows: the places found (fuel stations or the voice search's places), or a
 * message, the octane asked for, whether a chosen place becomes a stop or the destination, and the
 * spoken query. A state without places and message is a search still loading.
 */
class FuelStationsState(
    @JvmField val places: List<LayerConfig>,
    @JvmField val message: String?,
    @JvmField val octane: Int,
    @JvmField val target: VoiceTarget?,
    @JvmField val query: String?,
) : LocationAlert {
    // The last argument is the default mask of the callers; every argument they pass is used.
    constructor(places: List<LayerConfig>?, message: String?, octane: Int, target: VoiceTarget?, query: String?, mask: Int) :
        this(places ?: emptyList(), message, octane, target, query)
}
