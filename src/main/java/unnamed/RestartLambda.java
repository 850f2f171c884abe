/*
 * Keeps the puck's position, style and changed flags so that a recomposition can call
 * showNavigationPuck again with the same arguments.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of ComposeUtils.showNavigationPuck: composes the puck again with the captured arguments. */
public final class RestartLambda implements BinaryFunction {
    public final PuckLocation position;
    public final PuckStyle style;
    public final int changed;
    public final byte kind;

    public RestartLambda(PuckLocation position, PuckStyle style, int changed, byte kind) {
        this.position = position;
        this.style = style;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed bits get bit 1 set before updateChangedFlags; the changedArg passed
        // in is not used.
        ComposeUtils.showNavigationPuck(position, style, (Composer) composer, CompositionLocalHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
