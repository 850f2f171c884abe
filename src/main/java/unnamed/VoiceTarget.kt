package unnamed

/** Whether a place chosen in the detour panel is added as a stop or becomes the destination. */
enum class VoiceTarget { STOP, DESTINATION }
