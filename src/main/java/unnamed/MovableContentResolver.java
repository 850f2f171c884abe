/*
 * Change operation with four object arguments, shared through RESOLVER. apply passes the reference
 * in slot 2 to the composition in slot 1, then reports an error and throws ComposeRuntimeError, so
 * applying it never returns normally.
 */
package unnamed;

public final
class MovableContentResolver extends ChangeOperation {
    public static final
    MovableContentResolver RESOLVER;

    static {
        RESOLVER = new MovableContentResolver(0, 4, 1);
    }

    public
    MovableContentResolver(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    @Override
    public final
    void apply(OperationArgs op, NodeApplier applier, OperationTarget target, SlotState slots, RememberTracker rememberManager) {

        // The slots hold objects 0 to 3: state, composition, source reference and destination
        // reference. Each cast fails if the operation was recorded with other types.
        MovableContentStateRef from = ((MovableContentStateRef) op.getObject(2));
        MovableContentStateRef to = ((MovableContentStateRef) op.getObject(3));
        CompositionHandle composition = ((CompositionHandle) op.getObject(1));
        MovableContentState state = ((MovableContentState) op.getObject(0));
        composition.applyMovableContent(from);
        ComposeErrors.report("Could not resolve state for movable content");
        throw new ComposeRuntimeError(0);
    }
}
