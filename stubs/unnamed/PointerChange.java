package unnamed;

/** Stand-in for Compose UI's PointerInputChange: pointer id, position (px), whether it is pressed, and consumption. */
public class PointerChange {
    public final long id;
    public final float x;
    public final float y;
    public final boolean pressed;
    public boolean consumed;
    /** The uptime of the change (ms) and a mouse wheel's scroll delta (packed offset), when it has one. */
    public long uptimeMillis;
    public long scrollDelta;

    public PointerChange(long id, float x, float y, boolean pressed) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.pressed = pressed;
    }

    public void consume() {
        consumed = true;
    }
}
