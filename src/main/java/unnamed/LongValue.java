/*
 * Wraps a Compose snapshot long state so that generic SnapshotValue callers and long-typed callers
 * read and write the same runtime state.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** mutableLongStateOf: a snapshot state holding a long, over the real runtime's. */
public final class LongValue implements SnapshotValue {
    public final MutableLongState state;

    public LongValue(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    public long getLongValue() {
        return state.getLongValue();
    }

    public void setLongValue(long value) {
        state.setLongValue(value);
    }

    @Override
    public Object getValue() {
        return state.getLongValue();
    }

    @Override
    public void setValue(Object value) {
        // Any Number is narrowed, so 2.9 stores 2; a value that is not a Number throws
        // ClassCastException.
        state.setLongValue(((Number) value).longValue());
    }
}
