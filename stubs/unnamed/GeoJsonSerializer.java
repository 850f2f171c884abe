package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;

/**
 * Stand-in for the Compose map library's GeoJSON serializer: writes a GeoJSON object as its JSON element
 * (through kotlinx.serialization's JSON encoder). Reading GeoJSON back is not something the app does.
 */
public final class GeoJsonSerializer implements KSerializer<GeoJsonValue> {
    public static final GeoJsonSerializer INSTANCE = new GeoJsonSerializer();

    private GeoJsonSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonElement.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, GeoJsonValue value) {
        ((JsonEncoder) encoder).encodeJsonElement(value.toJsonElement());
    }

    @Override
    public GeoJsonValue deserialize(Decoder decoder) {
        throw new UnsupportedOperationException("GeoJSON is only written");
    }
}
