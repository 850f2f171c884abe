package unnamed;

import android.view.MotionEvent;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's pointer interop filter: the touch handler it hands motion events to, and
 * whether the handler asked its parents not to intercept (c).
 */
public final class PointerInteropFilter {
    public final Function1<MotionEvent, Boolean> onTouchEvent;
    public boolean c;

    public PointerInteropFilter(Function1<MotionEvent, Boolean> onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }
}
