package unnamed;

import android.view.MotionEvent;
import java.util.List;

/**
 * Stand-in for Compose UI's PointerEvent: its changes (a, PointerChange), the internal event (b) and
 * the MotionEvent it came from (null when it was not made from one).
 */
@SuppressWarnings("unchecked")
public final class z32 {
    public final List<PointerChange> a;
    public final ay0 b;
    public final MotionEvent motionEvent;

    public z32(List changes, ay0 internalEvent, MotionEvent motionEvent) {
        this.a = changes;
        this.b = internalEvent;
        this.motionEvent = motionEvent;
    }
}
