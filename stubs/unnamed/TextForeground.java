package unnamed;

/** Stand-in for Compose UI's TextForegroundStyle: what paints a span's text, a colour (16 when none) or a brush with its alpha. */
public interface TextForeground {
    long color();

    Brush brush();

    float alpha();
}
