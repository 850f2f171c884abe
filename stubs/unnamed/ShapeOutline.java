package unnamed;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Stand-in for Compose UI's Outline (a rectangle, a rounded rectangle or a generic path), under a name R8 also
 * gave kotlinx.serialization's buildSerialDescriptor.
 */
public abstract class ShapeOutline {
    /** kotlinx.serialization's buildSerialDescriptor with no elements. */
    public static SerialDescriptor buildDescriptor(String serialName, SerialKind kind, SerialDescriptor[] typeParameters) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder -> Unit.INSTANCE);
    }
}
