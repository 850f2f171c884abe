/*
 * Single-method interface that computes a MapLibre camera position for a given map.
 */
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public interface CameraFactory {
    CameraPosition computeCameraPosition(org.maplibre.android.maps.MapLibreMap mapLibreMap);
}
