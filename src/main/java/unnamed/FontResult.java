package unnamed;

import android.graphics.Typeface;

/** A font request's result (AndroidX core's TypefaceResult): the typeface, or the failure reason (0 is success). */
public final class FontResult {
    public final Typeface typeface;
    public final int reason;

    public FontResult(Typeface typeface, int reason) {
        this.typeface = typeface;
        this.reason = reason;
    }
}
