package unnamed;

import android.graphics.Typeface;

/** Receives a typeface once it has loaded. */
public interface TypefaceTarget {
    void applyTypeface(Typeface typeface);
}
