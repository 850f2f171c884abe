/*
 * Four visibility states, with a shared VisibilityCompanion instance as Companion.
 */
package unnamed;

public enum Visibility {
    REMOVED,
    VISIBLE,
    GONE,
    INVISIBLE;
    
    public static final VisibilityCompanion Companion = new VisibilityCompanion();
}
