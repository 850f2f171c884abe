package unnamed;

/** Runtime helpers ComposeUtils calls: the invalid-applier failure of a node emitted under another applier, and two floats packed in a long. */
public final class ComposeRuntimeHelpers {
    private ComposeRuntimeHelpers() {
    }

    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /** The first float's bits in the high 32 bits, the second's in the low 32 (as Size and Offset pack them). */
    public static long packFloats(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }
}
