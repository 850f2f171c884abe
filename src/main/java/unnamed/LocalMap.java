package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The current composition-local map under the name currentCompositionLocalMap() returns; see {@link CompositionContext}. */
public final class LocalMap extends CompositionContext {
    public LocalMap(CompositionLocalMap locals) {
        super(locals);
    }
}
