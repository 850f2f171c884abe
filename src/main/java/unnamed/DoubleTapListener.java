package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {
    public final TapHandler owner;

    public DoubleTapListener(TapHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only a finger lifting counts as a tap.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            long uptimeMillis = SystemClock.uptimeMillis();
            TapHandler handler = this.owner;
            long elapsed = uptimeMillis - handler.lastTapTime;
            // A tap more than 300 ms after the previous one starts over
            if (elapsed < 0 || elapsed > 300) {
                handler.recentTap = false;
            }
            // handleTap sees recentTap true only when the tap is within 300 ms of the last one.
            handler.handleTap();
            handler.recentTap = true;
            handler.lastTapTime = SystemClock.uptimeMillis();
        }
        // Returning false leaves the event unconsumed, so the view still handles it.
        return false;
    }
}
