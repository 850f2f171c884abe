package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8's merged n4; kind 15 hands a (cancelling) motion event to a pointer interop filter's touch handler. */
public final class n4 implements Function1<MotionEvent, Unit> {
    private final PointerInteropFilter filter;
    private final byte kind;

    public n4(PointerInteropFilter filter, byte kind) {
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MotionEvent event) {
        filter.onTouchEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
