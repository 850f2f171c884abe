/*
 * Descriptor-building callback for a sealed serializer, where the kind byte picks the step. Kind 0
 * adds a "type" string element and a contextual "value" element, whose nested descriptor is built
 * by a new kind 1 instance. Any non-zero kind adds one element per subclass serializer entry,
 * named by that entry's map key.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SerialDescriptorBuilder implements BoolCallback {

    public final byte kind;

    public final SealedSerializer serializer;

    public SerialDescriptorBuilder(SealedSerializer serializer, byte kind) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SealedSerializer sealedSerializer = this.serializer;
        DescriptorBuilder builder = (DescriptorBuilder) obj;
        switch (i) {
            case 0:
                builder.getClass();
                DescriptorBuilder.addElement(builder, "type", StringSerializer.descriptor, 12);
                // E.g. a base class with simple name Shape gives
                // kotlinx.serialization.Sealed<Shape>.
                String valueName = "kotlinx.serialization.Sealed<" + sealedSerializer.baseClass.simpleName() + '>';
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                SerialDescriptorBuilder valueBuilder = new SerialDescriptorBuilder(sealedSerializer, (byte) 1);
                DescriptorBuilder.addElement(builder, "value", MatrixUtils.buildSerialDescriptor(valueName, SerialKinds.CONTEXTUAL, serialDescriptorArr, valueBuilder), 12);
                // The annotations are set to an empty list only after both elements have been
                // added.
                builder.annotations = EmptyList.INSTANCE;
                return unit;
            default:
                builder.getClass();
                // Elements are added in the iteration order of the subclassSerializers map.
                for (Map.Entry entry : (Set<Map.Entry>) sealedSerializer.subclassSerializers.entrySet()) {
                    DescriptorBuilder.addElement(builder, (String) entry.getKey(), ((Serializer) entry.getValue()).descriptor(), 12);
                }
                return unit;
        }
    }
}
