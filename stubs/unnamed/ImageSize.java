package unnamed;

/** Stand-in for the Compose map library's image size: width and height packed as two floats. */
public final class ImageSize {
    public final long packed;

    public ImageSize(long packed) {
        this.packed = packed;
    }

    public float getWidth() {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float getHeight() {
        return Float.intBitsToFloat((int) packed);
    }
}
