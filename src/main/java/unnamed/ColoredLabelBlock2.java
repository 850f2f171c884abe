/*
 * Recomposes UiHelpers.coloredLabel from the text, highlight flag and changed flags captured when
 * the block was built; the flags the runtime passes to invoke go unused.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UiHelpers.coloredLabel: composes the label again with the captured arguments. */
public final class ColoredLabelBlock2 implements BinaryFunction {
    public final int changed;
    public final String text;
    public final boolean highlighted;

    public ColoredLabelBlock2(int changed, String text, boolean highlighted) {
        this.changed = changed;
        this.text = text;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets the lowest bit of the captured flags before updateChangedFlags; a composer that is
        // not this package's Composer fails the cast.
        UiHelpers.coloredLabel(text, highlighted, (Composer) composer, CompositionLocalHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
