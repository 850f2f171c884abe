package unnamed;

/** Stand-in for a laid-out value a Compose node keeps in state (nothing is measured here). */
public interface LayoutValue {
}
