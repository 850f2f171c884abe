package unnamed;

/** A task that gets two values when it runs. */
public interface BiCallback {
    void invoke(Object left, Object right);
}
