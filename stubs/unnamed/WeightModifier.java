package unnamed;

/** Stand-in for foundation's LayoutWeightElement under the name DefaultsFactory uses; a plain WeightElement. */
public final class WeightModifier extends WeightElement {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
