/*
 * Recomposes UiHelpers.conditionsPanel from the captured modifier and changed flags, ignoring the
 * flags the runtime passes to invoke.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UiHelpers.conditionsPanel: composes the panel again with the captured arguments. */
public final class ConditionsPanelBlock1 implements BinaryFunction {
    public final Modifier2 modifier;
    public final int changed;
    public final byte kind;

    public ConditionsPanelBlock1(Modifier2 modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set before updateChangedFlags; the argument order here is flags,
        // composer, modifier.
        UiHelpers.conditionsPanel(CompositionLocalHelper.updateChangedFlags(changed | 1), (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
