package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose UI's pointerInput element: keeps the keys and the handler. start() runs the handler
 * in its pointer scope, after which events sent to the scope reach it. It is also the pointer-input node
 * (tt2, PointerInputScope k42): awaitPointerEventScope runs a block in a DensityDelegate of its own (kept in D
 * under the lock E until the block ends), and each event sent is offered to those scopes pass by pass.
 */
public class PointerInputElement extends PlainElement implements f60 {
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
        z32 pointerEvent = new z32(event.changes, null, null);
        for (PointerEventPass pass : PointerEventPass.values()) dispatch(pointerEvent, pass);
    }

    /** The layout node the element is on, set when the node sends it an event. */
    public LayoutNode layoutNode;
    /** The node's size (packed ints); nothing is measured, so it stays 0 x 0. */
    public long H;
    /** The running awaitPointerEventScope blocks' scopes (DensityDelegate), and their lock. */
    public final ArrayVector D = new ArrayVector(new Object[4]);
    public final Object E = new Object();
    private CoroutineScope coroutineScope;

    /** The node's coroutine scope (timers of pointer waits run in it). */
    public synchronized CoroutineScope s0() {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(AndroidUiDispatcher.Main.getValue()));
        }
        return coroutineScope;
    }

    /** The density of the layout node's composition, else the display's. */
    private Density density() {
        if (layoutNode != null && layoutNode.locals instanceof CompositionLocalMap) {
            return (Density) ((CompositionLocalMap) layoutNode.locals).get(UiLocals.density.local);
        }
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        return new DensityValue(res.getDisplayMetrics().density, res.getConfiguration().fontScale);
    }

    @Override
    public float getDensity() {
        return density().getDensity();
    }

    @Override
    public float getFontScale() {
        return density().getFontScale();
    }

    /**
     * Runs block (a suspending function of a DensityDelegate) in a new pointer scope of this node; the scope's
     * pointer waits are resumed by the events sent to the node. Cancelling the caller fails a pending wait.
     */
    public Object awaitPointerEventScope(Object block, Continuation continuation) {
        on completion = new on(1, kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        completion.u();
        DensityDelegate handler = new DensityDelegate(this, completion);
        synchronized (E) {
            D.add(handler);
        }
        completion.invokeOnCancellation(cause -> {
            on waiting = handler.getPendingContinuation();
            if (waiting != null) {
                handler.setPendingContinuation(null);
                waiting.cancel(cause);
            }
            return Unit.INSTANCE;
        });
        ContinuationKt.startCoroutine((Function2) block, handler, handler);
        return completion.s();
    }

    /** Resumes each scope waiting for an event of this pass with it. */
    private void dispatch(z32 event, PointerEventPass pass) {
        Object[] handlers;
        synchronized (E) {
            handlers = java.util.Arrays.copyOf(D.content, D.size);
        }
        for (Object h : handlers) {
            DensityDelegate handler = (DensityDelegate) h;
            on waiting = handler.getPendingContinuation();
            if (waiting != null && handler.getInputPass() == pass) {
                handler.setPendingContinuation(null);
                waiting.j(event);
            }
        }
    }
}
