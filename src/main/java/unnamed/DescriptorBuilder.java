package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the elements of a class descriptor being built (kotlinx.serialization's
 * ClassSerialDescriptorBuilder, which keeps them): the element names in order, and the annotations
 * the descriptor gets.
 */
public final class DescriptorBuilder {
    public final String serialName;
    public final ClassSerialDescriptorBuilder builder;
    public final List<String> elementNames = new ArrayList<>();
    public List annotations = Collections.emptyList();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
        this.builder = new ClassSerialDescriptorBuilder(serialName);
    }

    public final void addElement(String elementName, SerialDescriptor descriptor, boolean isOptional) {
        builder.element(elementName, descriptor, Collections.emptyList(), isOptional);
        elementNames.add(elementName);
    }

    /** The library's element with its defaults: mask bit 8 leaves the element required, else optional. */
    public static void element(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor, int mask) {
        builder.addElement(elementName, descriptor, (mask & 8) == 0);
    }

    public static void addElement(DescriptorBuilder builder, String elementName, SerialDescriptor descriptor, int mask) {
        element(builder, elementName, descriptor, mask);
    }

    /** The library's builder, carrying the annotations set here. */
    public final ClassSerialDescriptorBuilder build() {
        builder.setAnnotations(annotations);
        return builder;
    }
}
