package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's node update helpers under the names NavigationScreen (set, setKeyHash,
 * runCallback) and UiHelpers (c, a, b) give them; each hands on to {@link NodeUpdater}.
 */
public final class Updater {
    private Updater() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(mw composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    @SuppressWarnings("rawtypes")
    public static void setKeyHash(mw composer, int keyHash, Function2 setter) {
        NodeUpdater.setCompositeKey(composer, keyHash, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void runCallback(mw composer, Function1 callback) {
        NodeUpdater.apply(composer, callback);
    }

    @SuppressWarnings("rawtypes")
    public static void c(mw composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    @SuppressWarnings("rawtypes")
    public static void a(mw composer, int keyHash, Function2 setter) {
        NodeUpdater.setCompositeKey(composer, keyHash, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void b(mw composer, Function1 callback) {
        NodeUpdater.apply(composer, callback);
    }
}
