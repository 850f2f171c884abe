// Stand-in for MapLibre Native Android's org.maplibre.android.style.sources.GeoJsonOptions: the options of
// a GeoJSON source (zoom range, buffer, tolerance, clustering ...) as a map from option name to value.
package org.maplibre.android.style.sources;

import java.util.HashMap;

public class GeoJsonOptions extends HashMap<String, Object> {
}
