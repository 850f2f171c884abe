package unnamed

import kotlin.coroutines.Continuation

/*
 * Compose foundation's interactions under R8's short names, as the clickable's press coroutines and the
 * interaction collectors (SuspendTimerCoroutine, TimedCollectCoroutine, ActionEventHandler) name them: the
 * stand-ins of Interactions.kt and PressInteractions.kt.
 */

/** foundation's Interaction: every interaction stand-in (InteractionStart, InteractionEnd) is one. */
interface vx0

/** foundation's PressInteraction: a press, its release or its cancellation. */
interface z52 : vx0

typealias x52 = PressStarted
typealias y52 = PressReleased
typealias w52 = PressCancelled
typealias jr0 = HoverEntered
typealias kr0 = HoverExited
typealias zi0 = FocusGained
typealias aj0 = FocusLost

/** foundation's MutableInteractionSource under R8's name. */
typealias tk1 = InteractionSourceImpl

/** The interaction an end interaction ends, under R8's name a. */
val InteractionEnd.a: InteractionStart? get() = start

/** MutableInteractionSource.emit under R8's name a, with the caller's continuation. */
fun InteractionSourceImpl.a(interaction: Any?, continuation: Continuation<*>): Any? =
    emit(interaction as Any, continuation)
