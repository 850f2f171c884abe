package unnamed;

/** Stand-in for the owner object the app's theme provides to its content through LocalOwner (R8's short name). */
public interface v4 {
}
