package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * A real androidx.compose.runtime state under every name the tree gives snapshot states. Reads and
 * writes go to the real state, so composition and snapshot observers see them. A state made by
 * derivedStateOf or a collector is read-only, and writing it fails.
 */
public final class MutableStateHandle implements SnapshotValue, MutableValueState, nl1 {
    public final State<Object> state;

    public MutableStateHandle(State<Object> state) {
        this.state = state;
    }

    /** A new writable state holding {@code value}, compared by equals like mutableStateOf. */
    public static MutableStateHandle mutableOf(Object value) {
        return new MutableStateHandle(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        ((MutableState<Object>) state).setValue(value);
    }

    @Override
    public String toString() {
        return "MutableStateHandle(value=" + state.getValue() + ")";
    }
}
