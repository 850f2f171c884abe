package unnamed;

/** Stand-in for foundation's LayoutWeightElement: weight and fill as plain values. */
public class WeightElement extends PlainElement {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }
}
