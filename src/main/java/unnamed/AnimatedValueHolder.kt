package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The car screen's viewport as a state flow: it starts with the value the given function makes and
 * takes each change the surface callbacks report; the screen's content collects it. The shown map
 * leaves in [animationState] what the scroll and fling callbacks move.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class AnimatedValueHolder private constructor(private val state: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by state {
    constructor(initial: Function0<Any?>) : this(MutableStateFlow(initial()))

    @JvmField var animationState: ViewingAnimation? = null
}
