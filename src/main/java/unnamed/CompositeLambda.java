/*
 * Stores the arguments of one valueButton call so that invoking it with a Composer repeats that
 * call and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompositeLambda implements BinaryFunction {
    public final IconPath pathData;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final double value;
    public final Callback onClick;
    public final int changedFlags;

    public CompositeLambda(IconPath pathData, Modifier2 modifier, boolean enabled, double value, Callback onClick, int changedFlags) {
        this.pathData = pathData;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; the low bit is forced on before updateChangedFlags, so
        // changedFlags 6 is passed on as 7.
        int y = StateCollector.updateChangedFlags(this.changedFlags | 1);
        NavigationOverlays.valueButton(this.pathData, this.modifier, this.enabled, this.value, this.onClick, (Composer) obj, y);
        return Unit.INSTANCE;
    }
}
