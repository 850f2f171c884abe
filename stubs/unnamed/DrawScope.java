package unnamed;

/** Stand-in for Compose UI's graphics Paint as brushes see it: alpha, colour and shader, kept as plain values. */
public class DrawScope {
    public float alpha = 1.0f;
    public long color;
    public Object shader;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public void setShader(Object shader) {
        this.shader = shader;
    }
}
