package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * kotlinx.coroutines' callbackFlow(block) with its context, buffer capacity and overflow: the block
 * runs in a ProducerScope for each collection and what it sends is emitted.
 */
public final class BlockFlow implements Flow {
    private final Flow flow;

    public BlockFlow(Function2 block, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.flow = FlowKt.buffer(FlowKt.flowOn(FlowKt.callbackFlow(block), context), capacity, overflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
