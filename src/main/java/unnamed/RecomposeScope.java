package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup returns: the tree stores the group's restart block in it, under the names
 * updateBlock, updateScope, d or (on {@link RestartScope}) block. The real runtime's scope calls
 * {@link #run} to recompose the group; the block is read then, so it may be set after the call.
 */
public class RecomposeScope {
    public Object updateBlock;
    public Object updateScope;
    public Object d;
    public Object composition;

    Object block() {
        return updateBlock != null ? updateBlock : updateScope != null ? updateScope : d;
    }

    @SuppressWarnings("unchecked")
    final void run(Composer composer, int changed) {
        Object restart = block();
        if (restart != null) {
            ((Function2<Object, Object, Object>) restart).invoke(composer, changed);
        }
    }
}
