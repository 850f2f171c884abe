package unnamed;

import androidx.emoji2.text.EmojiCompat;

/** emoji2's EmojiCompat under the name MeasureFormatter reads it: the shared instance's load state and init callbacks. */
public final class FontLoader {
    public final EmojiCompat compat;

    private FontLoader(EmojiCompat compat) {
        this.compat = compat;
    }

    /** The shared EmojiCompat; it throws while none was initialised, as EmojiCompat.get() does. */
    public static FontLoader get() {
        return new FontLoader(EmojiCompat.get());
    }

    public int getLoadState() {
        return compat.getLoadState();
    }

    public void registerCallback(EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }
}
