package unnamed;

/** Stand-in for Compose UI's IntSize as a size-changed callback gets it. */
public final class PackedIntSize extends IntSizeValue {
    public PackedIntSize(long packed) {
        super(packed);
    }
}
