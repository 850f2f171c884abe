package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for the companion of the Compose map library's GeoJSON types: gives their serializer. */
public class GeoJsonCompanion {
    public KSerializer<GeoJsonValue> serializer() {
        return GeoJsonSerializer.INSTANCE;
    }
}
