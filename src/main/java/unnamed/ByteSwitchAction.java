/*
 * Callback that calls invalidate on its target when invoked and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ByteSwitchAction implements Callback {
    public final byte type;
    public final InvalidationTarget target;

    public ByteSwitchAction(InvalidationTarget target, byte b) {
        this.type = b;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both branches call invalidate, so type 0 and every other byte value give the same
        // result.
        switch (this.type) {
            case 0:
                this.target.invalidate();
                return Unit.INSTANCE;
            default:
                this.target.invalidate();
                return Unit.INSTANCE;
        }
    }
}
