package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** snapshotFlow: a flow of what {@code block} returns, re-run whenever a snapshot state it read changes. */
public final class SnapshotFlows {
    private SnapshotFlows() {
    }

    public static <T> Flow<T> snapshotFlow(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
