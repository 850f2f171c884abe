package unnamed;

/** Stand-in for Compose UI's text foreground of one colour; its alpha is the colour's. */
public final class SolidForeground implements TextForeground {
    public final long value;

    public SolidForeground(long value) {
        this.value = value;
    }

    @Override
    public long color() {
        return value;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return ColorUtils.alphaOf(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidForeground && ((SolidForeground) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
