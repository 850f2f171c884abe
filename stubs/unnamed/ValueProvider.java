package unnamed;

/** Stand-in for foundation's lazy layout interval content: what provides a lazy list's item content. */
public interface ValueProvider {
}
