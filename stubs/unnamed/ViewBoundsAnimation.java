package unnamed;

import android.view.View;

/**
 * Stand-in for androidx.transition's ChangeBounds.ViewBounds (transition is no dependency of the build): the
 * bounds of a view being animated, whose top-left and bottom-right halves are set apart and counted.
 */
public final class ViewBoundsAnimation {
    public final View view;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int topLeftCalls;
    public int bottomRightCalls;

    public ViewBoundsAnimation(View view) {
        this.view = view;
    }
}
