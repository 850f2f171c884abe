package unnamed;

/** Stand-in for the navigation map's camera mode: free, following the user (with or without bearing) or overview. */
public enum CameraMode {
    FREE,
    FOLLOW_USER,
    FOLLOW_USER_WITH_BEARING,
    OVERVIEW
}
