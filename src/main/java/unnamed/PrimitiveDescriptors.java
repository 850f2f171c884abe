/*
 * Holds the String serializer's descriptor in a static field, which is read once when the class is
 * initialized.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Descriptors of kotlinx.serialization's primitive serializers. */
public final class PrimitiveDescriptors {
    public static final SerialDescriptor STRING = StringSerializer.INSTANCE.getDescriptor();

    private PrimitiveDescriptors() {
    }
}
