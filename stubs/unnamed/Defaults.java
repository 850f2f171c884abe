// Stand-in for a library's default value that ServiceFactory (kind 25) hands out lazily; nothing in
// the app reads it, so it carries no members.
package unnamed;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
