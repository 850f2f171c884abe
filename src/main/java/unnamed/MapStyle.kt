package unnamed

/** The map style of the navigation map: its style URL. */
enum class MapStyle(val url: String) {
    DEFAULT("https://tiles.openfreemap.org/styles/liberty"),
}
