package unnamed;

/** Stand-in for Compose UI's Painter drawn by code: draw(scope) records what it would draw on a DrawingScope. */
public abstract class CanvasPainter extends ImageContent {
    public abstract void draw(DrawingScope scope);
}
