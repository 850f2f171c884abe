package unnamed;

/** Stand-in for Compose UI's graphics Brush: applies itself to a paint-like DrawScope (nothing is drawn). */
public abstract class Brush {
    public abstract void applyTo(float alpha, long size, DrawScope drawScope);
}
