package unnamed;

/** Stand-in for Compose UI's ShaderBrush: a brush that paints with a shader (gradients, images). */
public abstract class ShaderBrush extends Brush {
}
