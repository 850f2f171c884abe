/*
 * Compose pointer-input handler whose kind byte picks its behavior. Kind 0 runs a PointerLambda in
 * the pointer scope as a suspending call, and any other kind returns Unit at once. The two shared
 * instances cover both kinds.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

public final class PointerHandler implements PointerInputEventHandler {
    public static final PointerHandler ACTIVE = new PointerHandler((byte) 0);
    public static final PointerHandler NO_OP = new PointerHandler((byte) 1);
    public final byte kind;

    public PointerHandler(byte b2) {
        this.kind = b2;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerScope scope, kotlin.coroutines.Continuation continuation) {
        byte b2 = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b2) {
            case 0:
                Object runInScope = SuspendHelpers.runInScope(scope, new PointerLambda((byte) 26), continuation);
                // If the nested call suspends, the COROUTINE_SUSPENDED marker is passed up so the
                // coroutine can resume later; otherwise the result is Unit.
                if (runInScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return runInScope;
                }
                break;
            default:
                return unit;
        }
        return unit;
    }
}
