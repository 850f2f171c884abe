package unnamed;

import android.view.autofill.AutofillValue;

/** Stand-in for Compose UI's autofill input value: the platform AutofillValue (a). */
public final class TextValue {
    public static final TextValue EMPTY = new TextValue((AutofillValue) null);

    public final AutofillValue a;

    public TextValue(AutofillValue value) {
        this.a = value;
    }

    /** The autofill value of a text. */
    public TextValue(String text) {
        this(AutofillValue.forText(text));
    }
}
