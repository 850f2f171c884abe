package unnamed;

/** Stand-in for material3's Typography as ZoomLabelContent reads it: the label style. */
public final class TypographySet {
    public final TextStyle labelStyle;

    public TypographySet(TextStyle labelStyle) {
        this.labelStyle = labelStyle;
    }
}
