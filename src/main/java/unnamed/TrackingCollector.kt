package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * kotlinx's distinctUntilChanged collector: a value goes downstream unless areEquivalent finds it the
 * same as the last one passed on, which previous keeps for this collection.
 */
class TrackingCollector(
    private val previous: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    private val areEquivalent: Emitter,
) : FlowCollector<Any?> {
    private var first = true

    override suspend fun emit(value: Any?) {
        if (first || !areEquivalent.equalsByKey(previous.element, value)) {
            first = false
            previous.element = value
            downstream.emit(value)
        }
    }
}
