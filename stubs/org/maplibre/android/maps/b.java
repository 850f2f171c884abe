package org.maplibre.android.maps;

import android.animation.ValueAnimator;
import android.graphics.PointF;

/** Stand-in for MapLibre's rotate fling step under R8's name: each frame turns the camera by the animated degrees about the pivot. */
public final class b implements ValueAnimator.AnimatorUpdateListener {
    public final c listener;
    public final PointF pivot;

    public b(c listener, PointF pivot) {
        this.listener = listener;
        this.pivot = pivot;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        listener.f.transform.rotateBy((Float) animation.getAnimatedValue(), pivot);
    }
}
