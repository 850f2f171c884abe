package unnamed;

import kotlin.Unit;

/** The default flow: it completes without emitting (kotlinx's emptyFlow). */
public final class FlowSources {
    public static final FlowSource DEFAULT = (collector, continuation) -> Unit.INSTANCE;

    private FlowSources() {
    }
}
