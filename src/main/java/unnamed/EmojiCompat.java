package unnamed;

/**
 * AndroidX emoji2's EmojiCompat singleton, with its text processing taking the range first and the
 * replace strategy (emoji count unlimited), as the emoji text watchers call it.
 */
public final class EmojiCompat {
    public final androidx.emoji2.text.EmojiCompat compat;
    /** Held while the merged text helpers change the init callbacks. */
    public final java.util.concurrent.locks.ReentrantReadWriteLock lock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    /** The registered init callbacks; removing one unregisters it. */
    public final InitCallbacks initCallbacks = new InitCallbacks();

    public EmojiCompat(androidx.emoji2.text.EmojiCompat compat) {
        this.compat = compat;
    }

    public static EmojiCompat get() {
        return new EmojiCompat(androidx.emoji2.text.EmojiCompat.get());
    }

    public static boolean isConfigured() {
        return androidx.emoji2.text.EmojiCompat.isConfigured();
    }

    public int getLoadState() {
        return compat.getLoadState();
    }

    public CharSequence process(int start, int end, int replaceStrategy, CharSequence text) {
        return compat.process(text, start, end, Integer.MAX_VALUE, replaceStrategy);
    }

    public void load() {
        compat.load();
    }

    public void registerInitCallback(androidx.emoji2.text.EmojiCompat.InitCallback callback) {
        compat.registerInitCallback(callback);
    }

    /** The library's init callback list as the text helpers remove from it. */
    public final class InitCallbacks {
        public boolean remove(androidx.emoji2.text.EmojiCompat.InitCallback callback) {
            compat.unregisterInitCallback(callback);
            return true;
        }
    }
}
