package unnamed;

/** R8's name of okio's Socket: a connection's source (b) and sink (s). */
public interface of {
    io2 b();

    lm2 s();
}
