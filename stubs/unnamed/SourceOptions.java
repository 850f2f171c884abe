package unnamed;

import org.maplibre.android.style.sources.GeoJsonOptions;

/** The MapLibre GeoJSON source options under the name the tree gives them. */
public final class SourceOptions extends GeoJsonOptions {
}
