package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' onEach (R8's merged flow operator, kind 15): the action runs on each value
 * before it goes downstream.
 */
public final class FlowTransform implements Flow {
    private final Flow flow;

    public FlowTransform(Flow upstream, Function2 action, byte kind) {
        this.flow = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
