package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Stand-in for the Compose map library's GeoJSON object (a geometry, feature or feature collection): it
 * writes itself as a JSON element; its serializer writes that element.
 */
public interface GeoJsonValue {
    GeoJsonCompanion Companion = new GeoJsonCompanion();

    BoundingBox getBbox();

    JsonElement toJsonElement();
}
