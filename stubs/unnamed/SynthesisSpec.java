package unnamed;

/** Stand-in for Compose UI's FontSynthesis (flags: 1 weight, 2 style) as the span style merge names it. */
public final class SynthesisSpec extends al0 {
    public SynthesisSpec(int value) {
        super(value);
    }
}
