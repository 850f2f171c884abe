/*
 * Forwards to Compose's LaunchedEffect: the block is cancelled and relaunched whenever a key
 * changes, and cancelled on leaving the composition.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect as CarNavigationScreen calls it. */
public final class Effects {
    private Effects() {
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Object key1, Object key2, Object block, mw composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer.real, 0);
        composer.refresh();
    }

    /**
     * Takes the composer first and the key last, unlike launchedEffect.
     */
    @SuppressWarnings("unchecked")
    public static void keyedEffect(mw composer, Object block, Object key) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer.real, 0);
        composer.refresh();
    }
}
