package unnamed;

/** Stand-in for foundation's border cache: the border path and the bitmap, canvas and draw scope it is drawn into. */
public final class BorderCache {
    public ShapePath borderPath;
    public BitmapImage imageBitmap;
    public CanvasWrapper canvas;
    public CanvasDrawer drawScope;
}
