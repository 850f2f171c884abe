package unnamed;

/** Stand-in for Compose UI's PlatformFontLoader: loads a font resource of a family on the platform. */
public interface PlatformFontLoader {
}
