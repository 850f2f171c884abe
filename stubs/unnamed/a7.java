package unnamed;

import android.view.Choreographer;
import android.view.MotionEvent;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged a7; kind 6 hands a motion event to a pointer interop filter's touch handler: a down
 * event sets the dispatch state (of a MultiStateHolder of kind 9) to Dispatching if the handler took
 * it, else to NotDispatching. Kinds 2 and 3 are a frame wait's cancellation handlers: they take its
 * frame callback back from the UI dispatcher's frame batch (2) or from the frame clock's Choreographer (3).
 */
public final class a7 implements Function1<Object, Unit> {
    private final Consumer<DispatchToViewState> setState;
    private final PointerInteropFilter filter;
    private final Object owner;
    private final Choreographer.FrameCallback callback;
    private final byte kind;

    public a7(Consumer<DispatchToViewState> setState, PointerInteropFilter filter, byte kind) {
        this.setState = setState;
        this.filter = filter;
        this.owner = null;
        this.callback = null;
        this.kind = kind;
    }

    public a7(Object owner, Choreographer.FrameCallback callback, byte kind) {
        this.setState = null;
        this.filter = null;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object argument) {
        if (kind == 2) {
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) owner;
            synchronized (dispatcher.o) {
                dispatcher.q.remove(callback);
            }
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            ((Choreographer) ((FrameAwaiter) owner).getSource()).removeFrameCallback(callback);
            return Unit.INSTANCE;
        }
        MotionEvent event = (MotionEvent) argument;
        boolean handled = filter.onTouchEvent.invoke(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setState.accept(handled ? DispatchToViewState.Dispatching : DispatchToViewState.NotDispatching);
        }
        return Unit.INSTANCE;
    }
}
