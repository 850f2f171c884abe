package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** derivedStateOf: a state whose value is computed from the states {@code calculation} reads. */
public final class DerivedStateFactory {
    private DerivedStateFactory() {
    }

    @SuppressWarnings("unchecked")
    public static MutableStateHandle create(Object calculation) {
        return new MutableStateHandle(SnapshotStateKt.derivedStateOf((Function0<Object>) calculation));
    }
}
