package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Stand-in for Compose UI's TypefaceSpan (R8's name; kind 1 of its merged spans): text drawn and measured in the typeface. */
public final class gk0 extends MetricAffectingSpan {
    public final Typeface typeface;
    public final byte kind;

    public gk0(Typeface typeface, byte kind) {
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setTypeface(typeface);
    }
}
