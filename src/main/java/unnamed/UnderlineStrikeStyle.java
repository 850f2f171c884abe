/*
 * Text span that sets a paint's underline and strike-through flags to the two values fixed at
 * construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final
class UnderlineStrikeStyle extends CharacterStyle {
    public final
    boolean underline;
    public final
    boolean strikethrough;

    public UnderlineStrikeStyle(boolean underline, boolean strikethrough) {
        super();

        this.underline = underline;
        this.strikethrough = strikethrough;
    }

    @Override  // android.text.style.CharacterStyle
    public final
    void updateDrawState(TextPaint textPaint) {

        // Both flags are written on every call, so a false value clears an underline or
        // strike-through the paint already had.
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikethrough);
    }
}
