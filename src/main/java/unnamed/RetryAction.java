package unnamed;

/** The action part of the app's static policy value; it only keeps its code. */
public final class RetryAction {
    public final int code;

    public RetryAction(int code) {
        this.code = code;
    }
}
