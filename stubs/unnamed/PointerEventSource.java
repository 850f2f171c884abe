package unnamed;

import android.view.MotionEvent;

/** Stand-in for Compose UI's PointerEvent as the interop dispatch reads it: the platform MotionEvent behind it (or null). */
public interface PointerEventSource {
    MotionEvent getMotionEvent();
}
