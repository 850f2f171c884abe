package unnamed;

/**
 * Stand-in for foundation's SizeElement (sizeIn / heightIn ...): min and max width and height in dp as plain
 * values; bits 1, 2, 4, 8 of the mask leave the first, second, third, fourth value unspecified (NaN).
 */
public final class SizeElement extends PlainElement {
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        super("sizeIn", (mask & 1) != 0 ? Float.NaN : minWidth, (mask & 2) != 0 ? Float.NaN : minHeight,
                (mask & 4) != 0 ? Float.NaN : maxWidth, (mask & 8) != 0 ? Float.NaN : maxHeight);
    }
}
