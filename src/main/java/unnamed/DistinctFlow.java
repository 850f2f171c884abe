/*
 * Builds kotlinx's distinctUntilChanged once, in the constructor; each collect runs the upstream
 * anew with its own last value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' distinctUntilChanged(areEquivalent): successive values the function judges
 * equivalent are dropped.
 */
public final class DistinctFlow implements Flow {
    private final Flow flow;

    public DistinctFlow(Flow upstream, Function2 areEquivalent) {
        this.flow = FlowKt.distinctUntilChanged(upstream, areEquivalent);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED while suspended; the first value always passes, having
        // nothing to compare with.
        return flow.collect(collector, continuation);
    }
}
