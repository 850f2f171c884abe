// Stand-in for a library's default configuration object that ServiceFactory (kind 2) hands out
// lazily; nothing in the app reads it, so it carries no members.
package unnamed;

public final class DefaultConfig {
    public static final DefaultConfig INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
