/*
 * Pairs a fixed x/y position, set once in the constructor, with mutable current coordinates and a
 * value.
 */
package unnamed;

public final class AnchorPoint {
    public float currentX;
    public float currentY;
    public float value;
    public final float x;
    public final float y;

    public AnchorPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
