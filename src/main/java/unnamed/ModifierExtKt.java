package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Merged statics; launch is kotlinx.coroutines' launch with Kotlin's default-argument mask.
 */
public final class ModifierExtKt {
    private ModifierExtKt() {
    }

    /**
     * Starts block as a child job of scope. Mask bit 1 leaves the context at its default (none added),
     * bit 2 the start at CoroutineStart.DEFAULT.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    // Compose UI stand-in members R8 merged into this class.

    /** Modifier.background(color, shape). */
    public static Modifier2 g(Modifier2 modifier, long color, ShapeSpec shape) {
        return ModifierFactories.background(modifier, color, shape);
    }

    /** materializeModifier(composer, modifier). */
    public static Modifier2 E(mw composer, Modifier2 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
