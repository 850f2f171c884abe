package unnamed;

/** Stand-in for an R8-merged holder of three values NavigationUiUtils keeps (kind 14: an empty holder). */
public final class SharedState {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SharedState(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
