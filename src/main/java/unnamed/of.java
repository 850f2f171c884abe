package unnamed;

/** R8's name of okio's Socket: a connection's source (b) and sink (s). */
public interface of {
    okio.Source b();

    okio.Sink s();
}
