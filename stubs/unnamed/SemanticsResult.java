package unnamed;

/** Stand-in for Compose UI's TextLayoutResult as the semantics report it: the text laid out. */
public final class SemanticsResult {
    public final String text;

    public SemanticsResult(String text) {
        this.text = text;
    }
}
