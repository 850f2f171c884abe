package unnamed;

import android.text.Spannable;

/** The spannable text an emoji span pass marks its glyphs on (emoji2's span-adding result). */
public final class SpanBuilder {
    public final Spannable text;

    public SpanBuilder(Spannable text) {
        this.text = text;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
