package unnamed;

/** Stand-in for Compose UI's DrawStyle (Fill or a Stroke). */
public interface PaintStyle {
}
