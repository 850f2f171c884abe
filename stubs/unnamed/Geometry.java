package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Stand-in for the Compose map library's GeoJSON geometry. A geometry that does not write itself
 * (the first commit's Polygon) is written from its public `coordinates` (positions nested in lists)
 * under its class name as the GeoJSON type.
 */
public interface Geometry extends GeoJsonValue {
    @Override
    default JsonElement toJsonElement() {
        Object coordinates;
        try {
            coordinates = getClass().getField("coordinates").get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getSimpleName() + " has no coordinates", e);
        }
        return GeoJsonJson.object(getClass().getSimpleName(), "coordinates", GeoJsonJson.positions(coordinates), getBbox());
    }
}
