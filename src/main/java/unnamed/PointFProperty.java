/*
 * Drives view animations through android.util.Property, where the index chosen at construction
 * picks how set applies a value: moving one corner of a ViewBoundsAnimation, moving corners of a
 * View, setting transition alpha, or setting clip bounds.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

public final class PointFProperty extends Property {
    // Selects which bounds or view property this instance animates
    public final byte index;

    public PointFProperty(Class cls, String str, byte index) {
        super(cls, str);
        this.index = index;
    }

    /**
     * Indexes 0 to 4 read nothing and return null; 5 returns the transition alpha and any other
     * index the clip bounds.
     */
    @Override
    public Object get(Object obj) {
        switch (index) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
            case 4:
                return null;
            case 5:
                return (ViewUtils.impl.getTransitionAlpha((View) obj));
            default:
                return (((View) obj).getClipBounds());
        }
    }

    @Override
    public void set(Object obj, Object obj2) {
        switch (index) {
            // Cases 0 and 1 each store one corner and bump their own counter; bounds are applied
            // only once both counters match, then both reset. E.g. with both at 0, a top-left set
            // makes them 1 and 0 and waits, and the next bottom-right set makes them 1 and 1 and
            // applies.
            case 0:
                ViewBoundsAnimation bounds = (ViewBoundsAnimation) obj;
                PointF pointF = (PointF) obj2;
                bounds.left = Math.round(pointF.x);
                bounds.top = Math.round(pointF.y);
                int i = bounds.topLeftCalls;
                bounds.topLeftCalls = i + 1;
                if (bounds.bottomRightCalls == i + 1) {
                    ViewUtils.setBounds(bounds.view, bounds.left, bounds.top, bounds.right, bounds.bottom);
                    bounds.topLeftCalls = 0;
                    bounds.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                ViewBoundsAnimation bounds2 = (ViewBoundsAnimation) obj;
                PointF pointF2 = (PointF) obj2;
                bounds2.right = Math.round(pointF2.x);
                bounds2.bottom = Math.round(pointF2.y);
                int i2 = bounds2.bottomRightCalls;
                bounds2.bottomRightCalls = i2 + 1;
                if (bounds2.topLeftCalls == i2 + 1) {
                    ViewUtils.setBounds(bounds2.view, bounds2.left, bounds2.top, bounds2.right, bounds2.bottom);
                    bounds2.topLeftCalls = 0;
                    bounds2.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                View view = (View) obj;
                PointF pointF3 = (PointF) obj2;
                // Keeps left and top, moving the bottom-right corner to the rounded point.
                ViewUtils.setBounds(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                View view2 = (View) obj;
                PointF pointF4 = (PointF) obj2;
                // Keeps right and bottom, moving the top-left corner.
                ViewUtils.setBounds(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                View view3 = (View) obj;
                PointF pointF5 = (PointF) obj2;
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                // Moves the view while keeping its size: a 100 by 50 view at point (10.4, 20.6)
                // gets bounds 10, 21, 110, 71.
                ViewUtils.setBounds(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                View view4 = (View) obj;
                // Here the value must be a Float, not a PointF.
                float floatValue = ((Float) obj2).floatValue();
                ViewUtils.impl.setTransitionAlpha(view4, floatValue);
                return;
            default:
                View view5 = (View) obj;
                // Any other index expects a Rect.
                view5.setClipBounds((Rect) obj2);
                return;
        }
    }
}
