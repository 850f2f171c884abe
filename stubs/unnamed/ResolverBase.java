package unnamed;

/** Stand-in for Compose UI's Density as a measure scope extends it (nothing is measured here). */
public interface ResolverBase extends Density {
}
