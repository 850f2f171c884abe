/*
 * Plain mutable holder for an animation's progress, its start, end and current values, and the
 * view it targets.
 */
package unnamed;

import android.view.View;

public final class AnimatedViewState {
   public float progress;
   public Object startValue;
   public Object endValue;
   public Object currentValue;
   public View targetView;
}
