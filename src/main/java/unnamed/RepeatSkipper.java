/*
 * Change operation with one int argument and no object arguments, shared through INSTANCE. It
 * moves the applier up as many times as the int argument says.
 */
package unnamed;

public final
class RepeatSkipper extends ChangeOperation {
    public static final RepeatSkipper INSTANCE;

    static {
        INSTANCE = new RepeatSkipper(1, 0, 2);
    }

    public RepeatSkipper(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override  // unnamed.ChangeOperation
    public final void apply(OperationArgs op, NodeApplier applier, OperationTarget target, SlotState slots, RememberTracker rememberManager) {
        // For example, count 3 calls applier.up three times; zero or a negative count makes no
        // calls.
        int count = op.getInt(0);
        for (int i = 0; i < count; i += 1) {
            applier.up();
        }
    }
}
