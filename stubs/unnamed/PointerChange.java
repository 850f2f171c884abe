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

    /** Whether the pointer was down before the change. */
    public boolean previousPressed;

    /** pressed under R8's name d. */
    public boolean getD() {
        return pressed;
    }

    /** previousPressed under R8's name h. */
    public boolean getH() {
        return previousPressed;
    }

    /** consume under R8's name a. */
    public void a() {
        consume();
    }

    /** isConsumed under R8's name b. */
    public boolean b() {
        return consumed;
    }
}
