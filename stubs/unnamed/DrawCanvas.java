package unnamed;

/** Stand-in for Compose UI's graphics Canvas: a DrawingScope that records what is drawn on it. */
public class DrawCanvas extends DrawingScope {
    public DrawCanvas(float width, float height) {
        super(width, height);
    }

    /** Saves the canvas state (nothing is drawn, so there is none to keep). */
    public void save() {
    }

    public void restore() {
    }
}
