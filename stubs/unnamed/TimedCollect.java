package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands in for Compose foundation's press-handling coroutine of the clickable node (kind 1), as the
 * function reference merged into AlertInvoker launches it: the node's press handler runs with the
 * press offset (packed x, y).
 */
public final class TimedCollect extends SuspendLambdaBase implements BinaryFunction {
    public final ScreenViewModel viewModel;
    public final long packed;
    public final byte kind;

    public TimedCollect(ScreenViewModel viewModel, long packed, Continuation completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.packed = packed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimedCollect) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TimedCollect(viewModel, packed, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        viewModel.onPress.invoke(new PackedValue(packed));
        return Unit.INSTANCE;
    }
}
