package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for R8's lambda group of composable singletons NavigationUiUtils wraps in ComposableBlocks
 * (kinds 13 and 14); their bodies are not in the tree and nothing composes them, so they emit nothing.
 */
public final class BlockLambda implements Function2<Object, Object, Unit> {
    public final byte kind;

    public BlockLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
