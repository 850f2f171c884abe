// Stand-in for MapLibre Native Android's org.maplibre.android.offline.OfflineRegionDefinition: what an
// offline region covers (style, area, zoom range, pixel ratio).
package org.maplibre.android.offline;

import org.maplibre.android.geometry.LatLngBounds;

public interface OfflineRegionDefinition {
    LatLngBounds getBounds();

    String getStyleURL();

    double getMinZoom();

    double getMaxZoom();

    float getPixelRatio();

    String getType();
}
