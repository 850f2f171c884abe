package unnamed;

/** The base of small value holders. */
public abstract class ValueBase {
}
