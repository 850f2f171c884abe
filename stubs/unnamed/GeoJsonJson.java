package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/** Helpers of the GeoJSON stand-ins for building kotlinx JSON elements. */
final class GeoJsonJson {
    private GeoJsonJson() {
    }

    /**
     * Keys keep insertion order, so type comes first and bbox last; a null bbox leaves the key
     * out.
     */
    static JsonObject object(String type, String key, JsonElement value, BoundingBox bbox) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        map.put("type", JsonElementKt.JsonPrimitive(type));
        map.put(key, value);
        if (bbox != null) {
            map.put("bbox", numbers(bbox.values));
        }
        return new JsonObject(map);
    }

    static JsonArray numbers(double[] values) {
        List<JsonElement> list = new ArrayList<>();
        for (double v : values) {
            list.add(JsonElementKt.JsonPrimitive(v));
        }
        return new JsonArray(list);
    }

    /** Positions nested in lists (a ring, a polygon ...) as nested arrays. */
    static JsonElement positions(Object value) {
        if (value instanceof Position) {
            return numbers(((Position) value).coordinates);
        }
        List<JsonElement> list = new ArrayList<>();
        for (Object item : (List<?>) value) {
            list.add(positions(item));
        }
        return new JsonArray(list);
    }

    /** Feature properties: a kotlinx JSON element as it is, a map entry by entry, anything else as null. */
    static JsonElement properties(Object properties) {
        if (properties instanceof JsonElement) {
            return (JsonElement) properties;
        }
        if (properties instanceof Map) {
            Map<String, JsonElement> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) properties).entrySet()) {
                Object v = e.getValue();
                // Values other than JSON elements, numbers, booleans and null are written as their
                // string form, so a Character becomes a JSON string.
                map.put(String.valueOf(e.getKey()), v instanceof JsonElement ? (JsonElement) v
                        : v instanceof Number ? JsonElementKt.JsonPrimitive((Number) v)
                        : v instanceof Boolean ? JsonElementKt.JsonPrimitive((Boolean) v)
                        : v == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(String.valueOf(v)));
            }
            return new JsonObject(map);
        }
        return JsonNull.INSTANCE;
    }
}
