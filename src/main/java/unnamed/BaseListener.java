package unnamed;

/** The listener type ActionListener extends; it declares no members of its own. */
public interface BaseListener {
}
