package unnamed;

/** okio's Sink under the name the exchange's socket gives it. */
public interface DataSink extends okio.Sink {
}
