/*
 * Handles each emitted value in one of two ways chosen by mode, and each way reads the constructor
 * fields as different types. In mode 0, the previously launched transform job is held in an object
 * ref; it is cancelled and awaited before a new job starts for the new value. In any other mode,
 * target, scope and event are press, hover and focus counters. Interaction events move these
 * counters, and whether each is above zero is mirrored onto the node.
 */
package unnamed

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ActionCollector(
  private val target: Serializable,
  private val scope: Any?,
  private val event: Any?,
  private val state: Any?,
  private val mode: Byte
) : ValueCollector {
  override suspend fun emit(value: Any?) {
    when (mode.toInt()) {
      0 -> {
        // Cancel the work started for the previous value before starting the new one
        val previousJobHolder = target as Ref.ObjectRef<Any?>
        val previousJob = previousJobHolder.element as Job?
        if (previousJob != null) {
          previousJob.cancel(ScopedFlowCancelledException("Child of the scoped flow was cancelled"))
          // Waiting for the cancelled job to finish means two transforms never run at the same
          // time.
          previousJob.join()
        }
        // UNDISPATCHED runs the transform in the caller's thread right away, until its first
        // suspension.
        previousJobHolder.element =
          (scope as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
            (event as TransformLatestFlow).transform(state as ValueCollector, value)
          }
      }
      else -> {
        val focusCount = event as Ref.IntRef
        val hoverCount = scope as Ref.IntRef
        val pressCount = target as Ref.IntRef
        // Values of any other type leave all three counters unchanged.
        when (value) {
          is PressStarted -> pressCount.element++
          is PressReleased -> pressCount.element--
          is PressCancelled -> pressCount.element--
          is HoverEntered -> hoverCount.element++
          is HoverExited -> hoverCount.element--
          is FocusGained -> focusCount.element++
          is FocusLost -> focusCount.element--
        }

        // A count above zero means some start has no matching end. For example, two presses and
        // one release leave a count of 1, so the node stays pressed.
        val pressed = pressCount.element > 0
        val hovered = hoverCount.element > 0
        val focused = focusCount.element > 0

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
        // Several flag changes still lead to a single redraw.
        if (changed) {
          requestRedraw(node)
        }
      }
    }
  }
}
