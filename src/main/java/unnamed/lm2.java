package unnamed;

/** R8's name of the okio Sink a socket writes to. */
public interface lm2 extends okio.Sink {
}
