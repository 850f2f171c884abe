package unnamed;

/**
 * Stand-in for Compose UI's DrawContext of a CanvasDrawScope: size and canvas are the scope's draw params;
 * transform holds the DrawTransform the tree's draw code sets over this context.
 */
public final class DrawContextState extends DrawContextHolder {
    private final CanvasDrawer drawer;
    public Object transform;

    public DrawContextState(CanvasDrawer drawer) {
        super(0L);
        this.drawer = drawer;
    }

    @Override
    public long getSize() {
        return drawer.drawParams.size;
    }

    @Override
    public void setSize(long size) {
        drawer.drawParams.size = size;
    }

    public DrawCanvas getCanvas() {
        return drawer.drawParams.canvas;
    }
}
