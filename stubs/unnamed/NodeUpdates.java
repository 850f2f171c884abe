package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's node update helpers as NavigationUiUtils names them; each hands on to {@link NodeUpdater}. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    @SuppressWarnings("rawtypes")
    public static void set(mw composer, Function2 setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    @SuppressWarnings("rawtypes")
    public static void setIfChanged(mw composer, Integer keyHash, Function2 setter) {
        NodeUpdater.setCompositeKey(composer, keyHash, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void apply(mw composer, Function1 callback) {
        NodeUpdater.apply(composer, callback);
    }
}
