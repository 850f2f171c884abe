/*
 * Holds the arguments of one performanceOverlay call so the composer can run that call alone
 * again; invoke repeats it with the same modifier, flag and defaults.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of UiHelpers.performanceOverlay: composes the overlay again with the captured arguments. */
public final class PerformanceOverlayBlock1 implements BinaryFunction {
    public final Modifier2 modifier;
    public final boolean full;
    public final int changed;
    public final int defaults;
    public final byte kind;

    public PerformanceOverlayBlock1(Modifier2 modifier, boolean full, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.full = full;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 0 is set on the captured changed flags before they are passed back, as Compose
        // restart blocks do.
        UiHelpers.performanceOverlay(modifier, full, (Composer) composer, CompositionLocalHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
