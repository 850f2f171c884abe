package unnamed;

import android.view.MotionEvent;
import java.util.function.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8's merged a7; kind 6 hands a motion event to a pointer interop filter's touch handler: a down
 * event sets the dispatch state (of a MultiStateHolder of kind 9) to Dispatching if the handler took
 * it, else to NotDispatching.
 */
public final class a7 implements Function1<MotionEvent, Unit> {
    private final Consumer<l42> setState;
    private final m42 filter;
    private final byte kind;

    public a7(Consumer<l42> setState, m42 filter, byte kind) {
        this.setState = setState;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MotionEvent event) {
        boolean handled = filter.onTouchEvent.invoke(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            setState.accept(handled ? l42.Dispatching : l42.NotDispatching);
        }
        return Unit.INSTANCE;
    }
}
