package unnamed;

import kotlin.Unit;

/** Kind 8: the car overlay's layer block; it keeps the layer as it is. */
public final class OverlayLambda implements ModifierBlock {
    public final byte kind;

    public OverlayLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
