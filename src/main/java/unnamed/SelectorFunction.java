package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 29: a cell's zoom, the tie-breaker after the first route index when cells are ordered. */
public final class SelectorFunction implements Function1<Object, Object> {
    public final byte kind;

    public SelectorFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cell) {
        return ((MapCell) cell).zoom;
    }
}
