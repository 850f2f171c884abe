package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stand-in for Compose UI's pointerInput element: keeps the keys and the handler. start() runs the handler
 * in its pointer scope, after which events sent to the scope reach it.
 */
public class PointerInputElement extends PlainElement {
    public final Object key1;
    public final Object key2;
    public final Object handler;
    public final PointerScope scope = new PointerScope();
    private boolean started;

    public PointerInputElement(Object key1, Object key2, Object handler) {
        super("pointerInput", key1, key2, handler);
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    /** Starts the handler once (a PointerInputEventHandler or a suspending block taking the scope). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized void start() {
        if (started) return;
        started = true;
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        if (handler instanceof PointerInputEventHandler) {
            ((PointerInputEventHandler) handler).invoke(scope, completion);
        } else {
            ((Function2) handler).invoke(scope, completion);
        }
    }

    /** Starts the handler if needed and sends it an event. */
    public void send(PointerScope.PointerEvent event) {
        start();
        scope.send(event);
    }
}
