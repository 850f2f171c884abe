package unnamed;

import android.graphics.Rect;

/**
 * The car surface's areas as the host reports them (in pixels): the visible area, which the map's
 * content is padded into, and the stable area. Null until the host has reported it.
 */
public final class ViewportState {
    public final Rect visibleArea;
    public final Rect stableArea;

    public ViewportState(Rect visibleArea, Rect stableArea) {
        this.visibleArea = visibleArea;
        this.stableArea = stableArea;
    }
}
