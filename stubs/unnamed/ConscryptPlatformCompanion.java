package unnamed;

/**
 * Stand-in for the companion of OkHttp Android's Conscrypt socket adapter (not in the OkHttp the build holds);
 * ConscryptPlatform only makes one.
 */
public final class ConscryptPlatformCompanion {
}
