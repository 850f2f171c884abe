package unnamed;

/** Stand-in for Compose UI's DrawContext: the drawing size (packed as Compose packs a Size) and its transform. */
public class DrawContextHolder {
    private long size;
    private final CanvasTransform transform = new CanvasTransform();

    public DrawContextHolder(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public CanvasTransform transform() {
        return transform;
    }
}
