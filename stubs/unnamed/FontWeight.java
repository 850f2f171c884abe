package unnamed;

/** Stand-in for Compose UI's FontWeight: the weight 1..1000 as a plain value. */
public final class FontWeight extends cl0 {
    public static final FontWeight c = new FontWeight(500);

    public final int weight;

    /**
     * Unlike Compose UI's FontWeight, which throws for a weight outside 1..1000, this stub accepts
     * any int.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontWeight && ((FontWeight) o).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
