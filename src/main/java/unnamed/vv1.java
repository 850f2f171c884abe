package unnamed;

/** A back callback registered with an mq1 dispatcher: its handler d, and whether it is enabled. */
public final class vv1 {
    public final sl0 d;
    public boolean enabled = true;

    public vv1(sl0 handler) {
        this.d = handler;
    }
}
