package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the headline slot of UiHelpers.chipRow (R8's lambda group ChipLambda); its body is not in the
 * tree and nothing composes a chip row, so it emits nothing.
 */
public final class ChipLambda implements BinaryFunction {
    public final ChipAction action;
    public final ChipVariant variant;
    public final byte kind;

    public ChipLambda(ChipAction action, ChipVariant variant, byte kind) {
        this.action = action;
        this.variant = variant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
