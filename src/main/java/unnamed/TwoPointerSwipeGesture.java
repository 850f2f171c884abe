/*
 * Detects a two-pointer swipe along X. analyzeEvent adds the movement of the two pointers' X
 * midpoint between previousEvent and currentEvent to totalShift, and canDetect passes once that
 * sum reaches minDistance in either direction. shouldCancel ends the gesture unless the pair's
 * tracked vector stays within angleTolerance degrees of 90, and resetState clears the sum.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.Pair;

public final class TwoPointerSwipeGesture extends GestureDetectorBase {
    public float minDistance;
    public float totalShift;
    public float angleTolerance;
    
    public static final HashSet<Integer> SUPPORTED_ACTIONS = new HashSet<>();
    static {
        SUPPORTED_ACTIONS.add(14);
    }
    
    public TwoPointerSwipeGesture(Context context, GestureController config) {
        super(context, config);
    }
    
    @Override
    public final boolean canDetect(int direction) {
        // The direction argument is ignored. The absolute value lets a shift either way count, so
        // minDistance 50 with totalShift -60 passes the distance test.
        return Math.abs(totalShift) >= minDistance && super.canDetect(14);
    }
    
    @Override
    public final boolean analyzeEvent() {
        // Смещение центра между двумя указателями по оси X
        MotionEvent event = currentEvent;
        ArrayList pointerIds = this.pointerIds;
        // Pointer ids are mapped to indexes separately in each event, because a pointer's index
        // can change between events while its id stays the same.
        float x1 = event.getX(event.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        float x2 = event.getX(event.findPointerIndex(((Integer) pointerIds.get(1)).intValue()));
        float currCenterX = (x1 + x2) / 2;
        
        event = previousEvent;
        x1 = event.getX(event.findPointerIndex(((Integer) pointerIds.get(0)).intValue()));
        x2 = event.getX(event.findPointerIndex(((Integer) pointerIds.get(1)).intValue()));
        float prevCenterX = (x1 + x2) / 2;
        
        // Previous minus current, so a move to the right is negative; centers of 100 and then 130
        // give -30.
        float deltaX = prevCenterX - currCenterX;
        totalShift += deltaX;
        
        if (inProgress && deltaX != 0) {
            throw StringFormats.toException(listener);
        }
        
        if (canDetect(14)) {
            throw StringFormats.toException(listener);
        }
        
        return false;
    }
    
    @Override
    public final boolean shouldCancel() {
        // A cancel from the base class wins; the angle is only checked when the base class does
        // not cancel.
        if (!super.shouldCancel()) {
            ArrayList pointerIds = this.pointerIds;
            var pair = new Pair(
                pointerIds.get(0),
                pointerIds.get(1)
            );
            PointerVector vector = (PointerVector) pointerVectors.get(pair);
            // The absolute atan2 gives 0 to 180 degrees. With angleTolerance 20, a vector (1, 10)
            // gives about 84.3 degrees, 5.7 from 90, so the gesture is not cancelled.
            double angleDegrees = Math.toDegrees(Math.abs(Math.atan2(vector.y, vector.x)));
            // Почти вертикальное движение не отменяет жест
            if (Math.abs(angleDegrees - 90.0) <= angleTolerance) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void resetState() {
        totalShift = 0;
    }
    
    @Override
    public final void onFinish() {
        super.onFinish();
        throw StringFormats.toException(listener);
    }
    
    @Override
    public final HashSet<Integer> getHandledTypes() {
        return SUPPORTED_ACTIONS;
    }
}
