package unnamed;

/** androidx.activity's back-event wrapper around the callback of a started back gesture. */
public final class ag {
    public final jq1 callback;

    public ag(jq1 callback) {
        this.callback = callback;
    }
}
