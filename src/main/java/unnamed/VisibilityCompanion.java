package unnamed;

/** The companion of a fragment view's Visibility. */
public final class VisibilityCompanion {
}
