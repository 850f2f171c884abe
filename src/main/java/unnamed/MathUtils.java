package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Effect helpers as NavigationScreen calls them (LaunchedEffect, the remembered coroutine scope), and roundToInt. */
public final class MathUtils {
    private MathUtils() {
    }

    /** LaunchedEffect(key): runs the suspend block in composition, restarting it when the key changes. */
    @SuppressWarnings("unchecked")
    public static void effect(mw composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
        composer.refresh();
    }

    /** LaunchedEffect(key1, key2). */
    @SuppressWarnings("unchecked")
    public static void effectWithKeys(Object key1, Object key2, Object block, mw composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
        composer.refresh();
    }

    /** The coroutine scope of the composition (the caller remembers it; it is cancelled when forgotten). */
    public static CoroutineScope rememberScope(mw composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    /** kotlin.math.roundToInt. */
    public static int Z(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
