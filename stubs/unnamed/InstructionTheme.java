package unnamed;

/**
 * Stand-in for Ferrostar's instruction row theme (the style a maneuver banner and its step rows are drawn
 * with); the stand-in draws nothing, so the theme is only handed on. Its default is
 * {@link AlignmentOption#DEFAULT}, the object the tree passes.
 */
public interface InstructionTheme {
}
