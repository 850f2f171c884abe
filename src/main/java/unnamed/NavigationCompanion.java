package unnamed;

/** NavigationActivity's companion object; the code only reads it, it has no members of its own. */
public final class NavigationCompanion {
}
