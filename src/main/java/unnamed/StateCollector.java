package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** collectAsState under the names the composables call it: a flow read as a snapshot state in composition (and two helpers R8 merged under this name). */
public final class StateCollector {
    private StateCollector() {
    }

    /** The flow's latest value as a state (a StateFlow starts at its value, another flow at null). */
    @SuppressWarnings("unchecked")
    public static MutableStateHandle collect(Object flow, mw composer) {
        State<Object> state;
        if (flow instanceof StateFlow) {
            state = SnapshotStateKt.collectAsState((StateFlow<Object>) flow, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
        } else {
            state = SnapshotStateKt.collectAsState((Flow<Object>) flow, null, EmptyCoroutineContext.INSTANCE, composer.real, 0, 0);
        }
        composer.refresh();
        return new MutableStateHandle(state);
    }

    public static MutableStateHandle collectState(Object flow, mw composer) {
        return collect(flow, composer);
    }

    public static MutableStateHandle collectStream(Object flow, mw composer) {
        return collect(flow, composer);
    }

    public static MutableStateHandle collectHolder(Object flow, mw composer) {
        return collect(flow, composer);
    }

    public static MutableStateHandle e(Object flow, mw composer) {
        return collect(flow, composer);
    }

    public static int updateChangedFlags(int flags) {
        return CompositionLocalHelper.updateChangedFlags(flags);
    }

    // Two more helpers R8 merged under this name.

    /** Fails unless 0 <= index < size (a list's element-index check). */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** WindowCompat.setDecorFitsSystemWindows. */
    public static void setDecorFitsSystemWindows(android.view.Window window, boolean decorFitsSystemWindows) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
