package unnamed;

/** Something done to a newly opened HTTP/2 stream. */
public abstract class StreamAction {
    public abstract void write(StreamHandle stream);
}
