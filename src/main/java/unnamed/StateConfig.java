package unnamed;

/** A configuration value MeasureFormatter keeps as its default: two int options, two flags and a last int option. */
public final class StateConfig {
    public final int first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int second;
    public final int third;

    public StateConfig(int first, boolean firstFlag, boolean secondFlag, int second, int third) {
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
    }
}
