/*
 * Wraps kotlinx.serialization's SerialDescriptorImpl and forwards each overridden SerialDescriptor
 * call to it, so the name, kind, elements and annotations all come from the library object made in
 * the constructor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;

/** A built descriptor: kotlinx.serialization's SerialDescriptorImpl made from the builder's elements. */
public final class DescriptorImpl implements SerialDescriptor {
    public final SerialDescriptorImpl descriptor;

    /**
     * Calls builder.build(), which copies the builder's annotations field onto the library
     * builder, so annotations must be set before construction; kind.kind supplies the SerialKind.
     */
    public DescriptorImpl(String serialName, SizeConstant kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.descriptor = new SerialDescriptorImpl(serialName, kind.kind, elementsCount, typeParameters, builder.build());
    }

    @Override
    public String getSerialName() {
        return descriptor.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return descriptor.getKind();
    }

    @Override
    public int getElementsCount() {
        return descriptor.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return descriptor.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        // An unknown name gives the library's UNKNOWN_NAME, -3, rather than throwing.
        return descriptor.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return descriptor.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return descriptor.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return descriptor.isElementOptional(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return descriptor.getAnnotations();
    }

    @Override
    public boolean isNullable() {
        return descriptor.isNullable();
    }

    @Override
    public boolean isInline() {
        return descriptor.isInline();
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers compare by their inner descriptors; any other object is compared with the
        // inner descriptor directly, so a wrapper can equal a bare library descriptor with the
        // same contents.
        return other instanceof DescriptorImpl ? descriptor.equals(((DescriptorImpl) other).descriptor) : descriptor.equals(other);
    }

    @Override
    public int hashCode() {
        // Hashes the inner descriptor, in line with equals, which also compares through it.
        return descriptor.hashCode();
    }

    @Override
    public String toString() {
        // Logs show the library's text, not the wrapper's.
        return descriptor.toString();
    }
}
