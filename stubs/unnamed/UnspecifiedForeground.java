package unnamed;

/** Stand-in for Compose UI's unspecified text foreground: no colour (16), no brush, no alpha (NaN). */
public final class UnspecifiedForeground implements TextForeground {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public long color() {
        return ColorUtils.UNSPECIFIED;
    }

    @Override
    public Brush brush() {
        return null;
    }

    @Override
    public float alpha() {
        return Float.NaN;
    }
}
