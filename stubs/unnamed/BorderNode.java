package unnamed;

/** Stand-in for foundation's border modifier node: width in dp, brush, shape and its drawing cache as plain values. */
public final class BorderNode extends TreeNode {
    public final float width;
    public final SolidColorBrush brush;
    public final ShapeSpec shape;
    public BorderCache cache;

    public BorderNode(float width, SolidColorBrush brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
