package unnamed;

/** Stand-in for Compose UI's CanvasDrawScope: a draw scope whose density, direction, canvas and size are its DrawParams. */
public final class CanvasDrawer extends DrawingScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContextState drawContext = new DrawContextState(this);

    public CanvasDrawer() {
        super(0.0f, 0.0f);
    }

    @Override
    public long getSize() {
        return drawParams.size;
    }
}
