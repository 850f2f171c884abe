package unnamed;

import kotlin.Unit;

/**
 * Stand-in for the two button slots of UiHelpers.chipRow (R8's lambda group ChipLambdaHolder); their bodies
 * are not in the tree and nothing composes a chip row, so they emit nothing.
 */
public final class ChipLambdaHolder implements BinaryFunction {
    public final Object[] captured;

    public ChipLambdaHolder(ChipShape shape, long fontSize, boolean enabled, Boolean checked, Callback onClick) {
        this.captured = new Object[] {shape, fontSize, enabled, checked, onClick};
    }

    public ChipLambdaHolder(boolean enabled, ChipShape shape, long fontSize, Callback onLeadingClick, Callback onTrailingClick) {
        this.captured = new Object[] {enabled, shape, fontSize, onLeadingClick, onTrailingClick};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
