package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags: the changed flags a restart block passes when it recomposes its group. */
public final class CompositionLocalHelper {
    private CompositionLocalHelper() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
