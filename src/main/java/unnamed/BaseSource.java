package unnamed;

/** A source of data that a wrapper refers to. */
public interface BaseSource {
}
