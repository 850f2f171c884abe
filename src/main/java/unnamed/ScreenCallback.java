package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 1: the car host's pinch (focus x, focus y, scale factor) zooms the car map: a factor of 2
 * zooms in one level, 0.5 out one level; the camera stops following.
 */
public final class ScreenCallback implements Function3 {
    public final CarNavigationScreen screen;
    public final byte kind;

    public ScreenCallback(CarNavigationScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object focusX, Object focusY, Object scaleFactor) {
        MapState mapState = screen.mapState;
        float factor = (Float) scaleFactor;
        if (mapState != null && factor > 0f) {
            CameraPosition2 position = mapState.camera.getPosition();
            double zoom = Math.max(0.0, Math.min(22.0, position.zoom + Math.log(factor) / Math.log(2.0)));
            mapState.setCameraMode(CameraMode.FREE);
            mapState.camera.setPosition(CameraPosition2.copy(position, 0.0, null, 0.0, zoom, null, 23));
        }
        return Unit.INSTANCE;
    }
}
