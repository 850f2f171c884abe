package unnamed;

/** Paints the shadows of a shape's path operations (Material's ShadowRenderer). */
public class ShadowPainter {
}
