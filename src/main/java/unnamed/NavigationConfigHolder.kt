package unnamed

import uniffi.ferrostar.NavigationControllerConfig

/** The configuration the core builds its navigation sessions from. */
class NavigationConfigHolder(private val kind: Int, private val flag: Boolean) {
    @Volatile lateinit var value: NavigationControllerConfig
}
