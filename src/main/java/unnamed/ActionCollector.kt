package unnamed

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActionCollector(
  private val target: Serializable,
  private val scope: Any?,
  private val event: Any?,
  private val state: Any?,
  private val mode: Byte
) : ValueCollector {
  override suspend fun emit(value: Any?) {
    when (mode.toInt()) {
      // Latest wins. The previous transform is cancelled and joined before the next one starts, so
      // two never run at once.
      0 -> {
        // Cancel the work started for the previous value before starting the new one
        val previousJobHolder = target as ObjectHolder
        val previousJob = previousJobHolder.value as Job?
        if (previousJob != null) {
          previousJob.cancel(ScopedFlowCancelledException("Child of the scoped flow was cancelled"))
          previousJob.join()
        }
        // UNDISPATCHED runs the transform in this call until its first suspension.
        previousJobHolder.value =
          (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
            (event as TransformLatestFlow).transform(state as ValueCollector, value)
          }
      }
      else -> {
        // Counters allow overlapping interactions. A flag stays true while its count is above
        // zero, so two presses need two releases.
        val focusCount = event as IntHolder
        val hoverCount = scope as IntHolder
        val pressCount = target as IntHolder
        when (value) {
          is PressStarted -> pressCount.value++
          is PressReleased -> pressCount.value--
          is PressCancelled -> pressCount.value--
          is HoverEntered -> hoverCount.value++
          is HoverExited -> hoverCount.value--
          is FocusGained -> focusCount.value++
          is FocusLost -> focusCount.value--
        }

        val pressed = pressCount.value > 0
        val hovered = hoverCount.value > 0
        val focused = focusCount.value > 0

        // Update the node's flags and redraw only if one of them changed
        val node = state as InteractionStateNode
        var changed = false
        if (node.isPressed != pressed) {
          node.isPressed = pressed
          changed = true
        }
        if (node.isHovered != hovered) {
          node.isHovered = hovered
          changed = true
        }
        if (node.isFocused != focused) {
          node.isFocused = focused
          changed = true
        }
        // A redraw is requested only when a flag actually changed.
        if (changed) {
          requestRedraw(node)
        }
      }
    }
  }
}
