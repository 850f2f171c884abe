package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Stand-in for the Compose map library's Polygon serializer: the GeoJSON serializer for polygons. */
public final class PolygonSerializer implements KSerializer<GeoJsonValue> {
    @Override
    public SerialDescriptor getDescriptor() {
        return GeoJsonSerializer.INSTANCE.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, GeoJsonValue value) {
        GeoJsonSerializer.INSTANCE.serialize(encoder, value);
    }

    @Override
    public GeoJsonValue deserialize(Decoder decoder) {
        return GeoJsonSerializer.INSTANCE.deserialize(decoder);
    }
}
