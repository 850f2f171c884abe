package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's awaitPointerEventScope: runs a suspending block with the pointer scope as receiver. */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInScope(PointerScope scope, Function2 block, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
