package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in effect where a node is emitted (the real CompositionLocalMap), as a node's locals setter takes them. */
public class CompositionContext {
    public final CompositionLocalMap locals;

    public CompositionContext(CompositionLocalMap locals) {
        this.locals = locals;
    }

    /** The value of a composition local in this map. */
    public final Object get(Object local) {
        androidx.compose.runtime.CompositionLocal<?> key = local instanceof CompositionLocalKey ? ((CompositionLocalKey) local).local : (androidx.compose.runtime.CompositionLocal<?>) local;
        return locals.get(key);
    }
}
