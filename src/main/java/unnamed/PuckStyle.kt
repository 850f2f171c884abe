package unnamed

/** The navigation puck's look: the colour (packed ARGB as a Compose colour) its icon is painted in. */
data class PuckStyle(@JvmField val color: Long)
