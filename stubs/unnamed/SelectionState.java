// Stand-in for a Compose state object that ServiceFactory (kind 16) creates for a composable to remember;
// nothing in the app reads it, so it carries no members.
package unnamed;

public final class SelectionState {
}
