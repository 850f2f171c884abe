package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's Flow under the name the merged operators give it; transform is collect. */
public interface FlowSource extends Flow {
    Object transform(FlowCollector collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return transform(collector, continuation);
    }
}
