package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for the Compose map library's serializer of a GeoJSON collection (features or geometries): its type
 * name, the bounding box's serializer and the list serializer of its items.
 */
public final class CollectionSerializer {
    /** kotlinx.serialization's list serializer of the items, with its descriptor. */
    public static final class Items {
        public final KSerializer serializer;
        public final SerialDescriptor descriptor;

        public Items(KSerializer element) {
            this.serializer = BuiltinSerializersKt.ListSerializer(element);
            this.descriptor = serializer.getDescriptor();
        }
    }

    public final String kind;
    public final KSerializer bboxSerializer;
    public final Items itemsSerializer;

    public CollectionSerializer(String kind, KSerializer bboxSerializer, KSerializer itemSerializer) {
        this.kind = kind;
        this.bboxSerializer = bboxSerializer;
        this.itemsSerializer = new Items(itemSerializer);
    }
}
