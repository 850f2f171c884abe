package unnamed;

/** Stand-in for MapLibre's gestures library: how far the second pointer of a pair is from the first, in the previous and the current event. */
public final class FingerDistances {
    public final float previousDiffX;
    public final float previousDiffY;
    public final float currentDiffX;
    public final float currentDiffY;

    public FingerDistances(float previousDiffX, float previousDiffY, float currentDiffX, float currentDiffY) {
        this.previousDiffX = previousDiffX;
        this.previousDiffY = previousDiffY;
        this.currentDiffX = currentDiffX;
        this.currentDiffY = currentDiffY;
    }
}
