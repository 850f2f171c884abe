package unnamed;

/** The in-progress state a dispatcher moves to when a back gesture starts: the callback told of it. */
public final class oq1 {
    public final jq1 callback;

    public oq1(jq1 callback) {
        this.callback = callback;
    }
}
