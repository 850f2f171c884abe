package unnamed;

/** Stand-in for Compose UI's LayoutCoordinates: V0 maps a packed local offset to the root's coordinates. */
public interface LayoutCoordinates {
    long V0(long localOffset);
}
