package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 0: a cell's column, kind 1: its row; the last tie-breakers when cells are ordered. */
public final class CellSelector implements Function1<Object, Object> {
    public final byte kind;

    public CellSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cell) {
        MapCell c = (MapCell) cell;
        return kind == 0 ? c.x : c.y;
    }
}
