package unnamed;

import android.widget.TextView;

/** The emoji helper of a TextView (emoji2's EmojiTextViewHelper internals): the view it serves. */
public final class TextViewHelper {
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
