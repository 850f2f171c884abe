package unnamed;

/** Stand-in for Compose UI's ContentType constants used by autofill: b is Password. */
public final class AutofillTypes {
    public static final AutofillTags b = new AutofillTags(new String[] {"password"});

    private AutofillTypes() {
    }
}
