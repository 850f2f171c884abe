package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags under R8's name, as UpdateInvoker calls it. */
public final class xg1 {
    private xg1() {
    }

    public static int y(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
