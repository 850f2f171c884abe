package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's awaitPointerEventScope: runs a suspending block with the pointer scope as receiver. */
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    /**
     * foundation's awaitFirstDown with its defaults (the mask marks both defaulted): the first change of an
     * event whose changes are all unconsumed downs, read in the Main pass (dv2.a).
     */
    public static Object awaitFirstResult(DensityDelegate scope, kotlin.coroutines.Continuation<Object> continuation, int mask) {
        return dv2.INSTANCE.a(scope, true, PointerEventPass.Main, continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runInScope(PointerScope scope, Function2 block, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
