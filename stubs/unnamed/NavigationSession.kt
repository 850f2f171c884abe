// Stand-in for Ferrostar's Compose navigation view-model (renamed into this package): the UI state the
// phone screen and Android Auto read, made from the core's navigation state and the voice's mute flag.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class NavigationSession(@JvmField val core: NavigationController, @JvmField val scope: CoroutineScope) {
    // Without a voice there is nothing to mute: the flag stays null, which the screens read as not muted.
    private val muted: StateFlow<Any?> = core.spokenInstructionObserver?.mutedFlow as StateFlow<Any?>? ?: MutableStateFlow(null)

    /** The UI state, following every change of the core's state and of the mute flag. */
    @JvmField val state: StateFlow<NavigationUiState> = combine(core.state, muted) { navigation, mute ->
        NavigationUiState(navigation, mute as Boolean?, null)
    }.stateIn(scope, SharingStarted.Eagerly, NavigationUiState(core.state.value, muted.value as Boolean?, null))
}
