package unnamed;

/** Stand-in for Compose UI's AccessibilityAction: its label (a) and action (b). */
public final class SemanticsValue {
    public final String a;
    public final Object b;

    public SemanticsValue(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
