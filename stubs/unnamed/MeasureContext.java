package unnamed;

/** Stand-in for Compose UI's MeasureScope as row/column measuring passes it on (a Density). */
public interface MeasureContext extends ResolverBase {
}
