package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/** DisposableEffect(key): the effect (a Function1 of the effect scope returning its disposer) runs when the key changes. */
public final class EffectRunner {
    private EffectRunner() {
    }

    @SuppressWarnings("unchecked")
    public static void keyedEffect(Object key, Object effect, mw composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer.real, 0);
        composer.refresh();
    }
}
