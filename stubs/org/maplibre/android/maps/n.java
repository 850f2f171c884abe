package org.maplibre.android.maps;

import android.animation.Animator;
import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

/**
 * Stand-in for MapLibre's Transform under R8's name (the map's camera transform), as a MultiStateHolder of kind 5
 * and the map's gesture detector keep it: it moves the camera of its view's map - zoom and rotation about a
 * screen point that keeps its place on the map, moves by screen pixels - and runs one camera transition (an
 * animator) at a time.
 */
public class n extends unnamed.MapTransform {
    private static final double MAX_ZOOM = 25.5;
    private MapLibreMap map;
    private Animator transition;

    public n(MapView viewport) {
        super(viewport);
        viewport.getMapAsync(ready -> map = ready);
    }

    /** The zoom. */
    public double c() {
        return map.getCameraPosition().zoom;
    }

    /** Sets the zoom, the given point keeping its place. */
    public void m(double zoom, PointF focalPoint) {
        CameraPosition camera = map.getCameraPosition();
        moveAbout(focalPoint, Math.max(0, Math.min(MAX_ZOOM, zoom)), camera.bearing);
    }

    /** Zooms by the given amount, the given point keeping its place. */
    public void n(double zoomBy, PointF focalPoint) {
        m(c() + zoomBy, focalPoint);
    }

    /** Turns the camera by the given degrees, the given point keeping its place. */
    public void rotateBy(double degrees, PointF focalPoint) {
        CameraPosition camera = map.getCameraPosition();
        moveAbout(focalPoint, camera.zoom, ((camera.bearing + degrees) % 360 + 360) % 360);
    }

    /** Moves the map with the pointers: the point under them goes the given pixels. */
    public void moveBy(float dx, float dy) {
        CameraPosition camera = map.getCameraPosition();
        LatLng target = map.getProjection().fromScreenLocation(new PointF(map.getWidth() / 2f - dx, map.getHeight() / 2f - dy));
        map.setCameraPosition(copy(camera, target, camera.zoom, camera.bearing));
    }

    private void moveAbout(PointF focalPoint, double zoom, double bearing) {
        CameraPosition camera = map.getCameraPosition();
        LatLng anchor = map.getProjection().fromScreenLocation(focalPoint);
        map.setCameraPosition(copy(camera, camera.target, zoom, bearing));
        PointF moved = map.getProjection().toScreenLocation(anchor);
        moveBy(focalPoint.x - moved.x, focalPoint.y - moved.y);
    }

    private static CameraPosition copy(CameraPosition camera, LatLng target, double zoom, double bearing) {
        return new CameraPosition(target, zoom, camera.tilt, bearing, camera.padding, camera.centerAltitude,
                camera.roll, camera.fov);
    }

    /** Runs an animator as the camera's transition, ending the one before. */
    public void run(Animator animator) {
        cancelTransitions();
        transition = animator;
        animator.start();
    }

    public boolean isAnimating() {
        return transition != null && transition.isRunning();
    }

    /** Cancels the camera's transition. */
    public void a() {
        cancelTransitions();
    }

    public void cancelTransitions() {
        Animator running = transition;
        transition = null;
        if (running != null) {
            running.cancel();
        }
    }
}
