/*
 * Holds a single byte, keeping only the low eight bits of the int, so 300 becomes 44.
 */
package unnamed;

public final class ByteValue extends ValueBase {
    public final byte value;

    public ByteValue(int i) {
        this.value = (byte) i;
    }
}
