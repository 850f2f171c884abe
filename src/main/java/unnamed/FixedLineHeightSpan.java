/*
 * Forces each line it covers to a fixed pixel height by scaling the font's ascent and descent by
 * the same ratio; a zero font height is skipped to avoid dividing by zero.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineHeightV, Paint.FontMetricsInt fontMetricsInt) {
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (fontHeight <= 0) return;
        int targetHeight = (int) (float) Math.ceil(this.height);
        // Example: height 20.3 rounds up to 21; with ascent -16 and descent 4 the ratio is 21/20 =
        // 1.05, the descent becomes ceil(4.2) = 5 and the ascent becomes 5 - 21 = -16.
        float ratio = (float) targetHeight * 1.0f / (float) fontHeight;
        int descent = fontMetricsInt.descent;
        int scaledDescent;
        fontMetricsInt.descent = scaledDescent = (int) Math.ceil((double) descent * ratio);
        fontMetricsInt.ascent = scaledDescent - targetHeight;
    }
}
