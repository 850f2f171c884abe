package unnamed;

/** Receives results that are not reloads. */
public interface ResultSink {
    void deliver(ResultUpdate update);
}
