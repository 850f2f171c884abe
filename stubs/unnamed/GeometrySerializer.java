package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for the Compose map library's GeoJSON geometry serializer: its type name and the serializers of its elements. */
public final class GeometrySerializer {
    public final String kind;
    public final KSerializer bboxSerializer;
    public final KSerializer coordinatesSerializer;

    public GeometrySerializer(String kind, KSerializer bboxSerializer, KSerializer coordinatesSerializer) {
        this.kind = kind;
        this.bboxSerializer = bboxSerializer;
        this.coordinatesSerializer = coordinatesSerializer;
    }
}
