package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/** Stand-in for the Compose map library's GeoJSON Feature: a geometry with properties and an optional id. */
public final class Feature<G extends Geometry, P> implements GeoJsonValue {
    public final G geometry;
    public final P properties;
    public final Object id;
    public final BoundingBox bbox;

    public Feature(G geometry, P properties, Object id, BoundingBox bbox) {
        this.geometry = geometry;
        this.properties = properties;
        this.id = id;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }

    @Override
    public JsonElement toJsonElement() {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put("type", JsonElementKt.JsonPrimitive("Feature"));
        if (id != null) {
            map.put("id", id instanceof Number ? JsonElementKt.JsonPrimitive((Number) id) : JsonElementKt.JsonPrimitive(id.toString()));
        }
        map.put("geometry", geometry == null ? JsonNull.INSTANCE : geometry.toJsonElement());
        map.put("properties", GeoJsonJson.properties(properties));
        if (bbox != null) {
            map.put("bbox", GeoJsonJson.numbers(bbox.values));
        }
        return new JsonObject(map);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Feature)) {
            return false;
        }
        Feature<?, ?> f = (Feature<?, ?>) o;
        return Objects.equals(geometry, f.geometry) && Objects.equals(properties, f.properties)
                && Objects.equals(id, f.id) && Objects.equals(bbox, f.bbox);
    }

    @Override
    public int hashCode() {
        return Objects.hash(geometry, properties, id, bbox);
    }

    @Override
    public String toString() {
        return "Feature(geometry=" + geometry + ", properties=" + properties + ", id=" + id + ")";
    }
}
