package unnamed;

/** The value a holder keeps for a closed channel (kotlinx.coroutines' ChannelResult.Closed): the cause, if any. */
public final class ClosedValue {
    public final Throwable cause;

    public ClosedValue(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ClosedValue && Checks.areEqual(cause, ((ClosedValue) o).cause);
    }

    @Override
    public int hashCode() {
        return cause != null ? cause.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Closed(" + cause + ")";
    }
}
