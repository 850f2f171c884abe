package unnamed;

/** Stand-in for Compose UI's Alignment as a box child's alignment is typed; every AlignmentValue is one. */
public interface ChildPlacement {
}
