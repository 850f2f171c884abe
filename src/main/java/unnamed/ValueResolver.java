/*
 * Resolves a value for a given width and height from a locals map and optional callbacks, with a
 * shorter form that fills in one callback.
 */
package unnamed;

import java.util.Map;

public interface ValueResolver extends ResolverBase {
    ResolvedValue resolveFull(int width, int height, Map locals, BoolCallback dependentBlock, BoolCallback selfBlock);

    default ResolvedValue resolve(int width, int height, Map staticLocals, BoolCallback dependentLocals) {
        // The caller's dependentLocals callback is passed as selfBlock in the fifth slot, not the
        // fourth, and dependentBlock is passed as null.
        return resolveFull(width, height, staticLocals, null, dependentLocals);
    }
}
