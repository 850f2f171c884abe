package unnamed;

/** Styleable arrays the merged view helpers read; EDIT_TEXT_ATTRS is AppCompat's text view set (index 14: emojiCompatEnabled). */
public final class Styleables {
    public static final int[] EDIT_TEXT_ATTRS = app.vallelin.R.styleable.AppCompatTextView;
    /** Material's shape appearance set (index 5: cornerSize), read for each item of a corner size state list. */
    public static final int[] cornerSizeItem = app.vallelin.R.styleable.ShapeAppearance;

    private Styleables() {
    }
}
