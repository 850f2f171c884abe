package unnamed;

import android.graphics.Typeface;

/** Hands a retrieved typeface to a font request callback (kind 1, the only kind made). */
public final class PairTask implements Runnable {
    public final FontCallback callback;
    public final Typeface typeface;
    public final byte kind;

    public PairTask(FontCallback callback, Typeface typeface, byte kind, boolean unused) {
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
