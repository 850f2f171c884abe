package unnamed;

/** kotlinx.serialization's SerialDescriptor, as the type of a descriptor's type parameters. */
public interface Descriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
