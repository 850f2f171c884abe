package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Merged statics: the in-place product of two 4x4 matrices, and kotlinx.coroutines' context and
 * flow helpers (context plus, stateIn, asStateFlow, the default equivalence of
 * distinctUntilChanged).
 */
public final class MatrixMath {
    /** The equivalence distinctUntilChanged uses by default: equals. */
    public static final Function2<Object, Object, Boolean> defaultEquivalence = (old, value) -> java.util.Objects.equals(old, value);

    private MatrixMath() {
    }

    /**
     * Replaces a with a x b. Both are 4x4 matrices stored as 16 floats, element (row, column) at
     * row * 4 + column.
     */
    public static void multiply(float[] a, float[] b) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += a[row * 4 + k] * b[k * 4 + column];
                }
                product[row * 4 + column] = sum;
            }
        }
        System.arraycopy(product, 0, a, 0, 16);
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static StateFlow toStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }
}
