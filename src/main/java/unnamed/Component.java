package unnamed;

/** A component a factory makes. */
public interface Component {
}
