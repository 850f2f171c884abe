package unnamed;

/** Stand-in for Compose UI's ContentType: the autofill hints of a node (ArrayUtils.w reads them). */
public final class AutofillTags {
    /** The companion object. */
    public static final AutofillTags a = new AutofillTags(new String[0]);

    public final String[] hints;

    public AutofillTags(String[] hints) {
        this.hints = hints;
    }
}
