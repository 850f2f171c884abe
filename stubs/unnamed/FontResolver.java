package unnamed;

/** Stand-in for Compose UI's FontFamily.Resolver: what resolves a font family to a platform typeface. */
public interface FontResolver {
}
