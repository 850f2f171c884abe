package unnamed;

/** Stand-in for MapLibre's gestures library: the vector from the first pointer of a pair to the second, in the current event. */
public final class PointerVector {
    public final float x;
    public final float y;

    public PointerVector(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
