package unnamed;

import kotlinx.serialization.KSerializer;

/** Stand-in for the Compose map library's GeoJSON Feature serializer: its type name and the serializers of its elements. */
public final class FeatureSerializer {
    public final String kind;
    public final KSerializer geometrySerializer;
    public final KSerializer propertiesSerializer;
    public final KSerializer idSerializer;
    public final KSerializer bboxSerializer;

    public FeatureSerializer(String kind, KSerializer geometrySerializer, KSerializer propertiesSerializer,
            KSerializer idSerializer, KSerializer bboxSerializer) {
        this.kind = kind;
        this.geometrySerializer = geometrySerializer;
        this.propertiesSerializer = propertiesSerializer;
        this.idSerializer = idSerializer;
        this.bboxSerializer = bboxSerializer;
    }
}
