package unnamed;

/** Stand-in for Compose UI's AccessibilityAction: its label and action (R8's a and b are the same two). */
public final class SemanticsValue {
    public final String label;
    public final kotlin.Function<?> action;
    public final String a;
    public final Object b;

    public SemanticsValue(String label, Object action) {
        this.label = label;
        this.action = action instanceof kotlin.Function ? (kotlin.Function<?>) action : null;
        this.a = label;
        this.b = action;
    }
}
