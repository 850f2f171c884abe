package unnamed;

/** Styleable arrays the merged view helpers read; EDIT_TEXT_ATTRS is AppCompat's text view set (index 14: emojiCompatEnabled). */
public final class Styleables {
    public static final int[] EDIT_TEXT_ATTRS = app.vallelin.R.styleable.AppCompatTextView;

    private Styleables() {
    }
}
