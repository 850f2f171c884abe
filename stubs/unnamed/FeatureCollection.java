package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** Stand-in for the Compose map library's GeoJSON FeatureCollection. */
public final class FeatureCollection<F extends Feature<?, ?>> implements GeoJsonValue {
    public static final GeoJsonCompanion Companion = GeoJsonValue.Companion;

    public final List<F> features;
    public final BoundingBox bbox;

    @SafeVarargs
    public FeatureCollection(F... features) {
        this(Arrays.asList(features), null);
    }

    public FeatureCollection(List<F> features, BoundingBox bbox) {
        this.features = features;
        this.bbox = bbox;
    }

    @Override
    public BoundingBox getBbox() {
        return bbox;
    }

    @Override
    public JsonElement toJsonElement() {
        List<JsonElement> list = new ArrayList<>();
        for (F feature : features) {
            list.add(feature.toJsonElement());
        }
        return GeoJsonJson.object("FeatureCollection", "features", new JsonArray(list), bbox);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FeatureCollection && features.equals(((FeatureCollection<?>) o).features)
                && java.util.Objects.equals(bbox, ((FeatureCollection<?>) o).bbox);
    }

    @Override
    public int hashCode() {
        return features.hashCode();
    }

    @Override
    public String toString() {
        return "FeatureCollection(features=" + features + ")";
    }
}
