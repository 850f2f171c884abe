package unnamed;

/**
 * The two ends of an upgraded exchange (okio's Socket: its sink and its source), the result of an
 * emoji span pass and a flow's equivalence of values, under the one interface R8 merged them into.
 */
public interface ChannelPair extends Emitter {
    DataSink getSink();

    DataSource getCachedValue();

    Object getLayer();
}
