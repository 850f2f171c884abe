package unnamed

// Stand-ins for foundation's press, hover and focus interactions and the indication node that follows
// them (which of pressed / hovered / focused it shows).

class PressStarted(@JvmField val pressPosition: Long) : InteractionStart(), z52

class PressReleased(press: PressStarted) : InteractionEnd(press), z52

class PressCancelled(press: PressStarted) : InteractionEnd(press), z52

class HoverEntered : InteractionStart()

class HoverExited(enter: HoverEntered) : InteractionEnd(enter)

class FocusGained : InteractionStart()

class FocusLost(focus: FocusGained) : InteractionEnd(focus)

/** Stand-in for an indication node: the interaction states it shows, and how many redraws were asked of it. */
open class InteractionStateNode(interactionSource: InteractionSourceImpl) : InteractionNode(interactionSource) {
    @JvmField
    var isPressed: Boolean = false

    @JvmField
    var isHovered: Boolean = false

    @JvmField
    var isFocused: Boolean = false

    @JvmField
    var redraws: Int = 0
}

/** Stand-in for Compose UI's invalidateDraw of a node: nothing is drawn, so it counts the request. */
fun requestRedraw(node: InteractionStateNode) {
    node.redraws++
}
