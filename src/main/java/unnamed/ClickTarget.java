package unnamed;

import android.widget.EditText;

/** A text field's end icon behaviour that its click listener drives (Material's EndIconDelegate). */
public abstract class ClickTarget {
    public EditText editText;

    /** Brings the end icon up to date with the field's text and state. */
    public void refreshIconState() {
    }
}
