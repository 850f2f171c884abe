/*
 * Wraps Compose's MutableFloatState so one float snapshot state can be read either unboxed or
 * through the boxed SnapshotValue interface; both views share the same state.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** mutableFloatStateOf: a snapshot state holding a float, over the real runtime's. */
public final class FloatValue implements SnapshotValue {
    public final MutableFloatState state;

    public FloatValue(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setFloatValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Object getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Object value) {
        // The value must be a Number, or the cast throws; a double is narrowed to float.
        state.setFloatValue(((Number) value).floatValue());
    }
}
