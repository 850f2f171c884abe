/*
 * Watches a view's layout passes and, when its size changes, posts a DispatchRunnable holding the
 * carousel layout manager to the view's queue, so that work runs after the current pass rather
 * than inside it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(
            View view,
            int leftNow,
            int topNow,
            int rightNow,
            int bottomNow,
            int leftOld,
            int topOld,
            int rightOld,
            int bottomOld) {
        int width = rightNow - leftNow;
        int height = bottomNow - topNow;
        int oldWidth = rightOld - leftOld;
        int oldHeight = bottomOld - topOld;

        // A pure move keeps both sizes, e.g. left 0→10 with right 100→110, so nothing is posted.
        if (width != oldWidth || height != oldHeight) {
            view.post(new DispatchRunnable(this.layoutManager, null, (byte) 4));
        }
    }
}
