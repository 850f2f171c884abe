package unnamed;

/** Stand-in for foundation's RowColumnParentData: a child's weight and whether it fills its share. */
public class ChildLayoutData {
    public float weight;
    public boolean fill = true;

    public ChildLayoutData(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
