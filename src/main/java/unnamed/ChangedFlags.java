package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags under the name GestureAction calls it. */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
