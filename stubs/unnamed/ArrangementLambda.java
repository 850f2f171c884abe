package unnamed;

/** Stand-in for the alignment lambda of foundation's Arrangement.spacedBy as NavigationUiUtils names it. */
public final class ArrangementLambda {
    public final byte kind;

    public ArrangementLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementLambda && ((ArrangementLambda) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
