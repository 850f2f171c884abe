package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's node update helpers (the inline Updater.set / reconcile of a Layout) as
 * CarNavigationScreen and ComposeUtils call them, and for the node callback type NodeCallbacks names.
 */
public final class NodeUpdater extends NodeCallback {
    /** Stores value in the node group's slot and schedules setter(node, value) when it is new or changed. */
    @SuppressWarnings({"rawtypes"})
    public static void set(mw composer, Function2 setter, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The composite key hash form of set. */
    @SuppressWarnings({"rawtypes"})
    public static void setCompositeKey(mw composer, int keyHash, Function2 setter) {
        set(composer, setter, keyHash);
    }

    /** Schedules callback(node) on every pass. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void apply(mw composer, Function1 callback) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            callback.invoke(node);
            return Unit.INSTANCE;
        });
    }
}
