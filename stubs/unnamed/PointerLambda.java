package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for R8's pointer lambda group (kind 26, run by PointerHandler.ACTIVE): in the pointer scope it
 * takes every event as it arrives and consumes it, so nothing under the node sees it. It never returns;
 * it ends with the handler's coroutine.
 */
public final class PointerLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public PointerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scopeArg, Object continuationArg) {
        PointerScope scope = (PointerScope) scopeArg;
        Continuation<Object> completion = (Continuation<Object>) continuationArg;
        while (true) {
            Object event = scope.awaitPointerEvent(new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return completion.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    consume(result);
                    invoke(scope, completion);
                }
            });
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
            consume(event);
        }
    }

    private static void consume(Object event) {
        if (event instanceof PointerScope.PointerEvent) {
            PointerScope.PointerEvent e = (PointerScope.PointerEvent) event;
            e.consumed = true;
            for (PointerChange change : e.changes) change.consume();
        }
    }
}
