package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the timer Compose UI's AwaitPointerEventScope.withTimeout launches: after the time (ms) it
 * fails the scope's pending pointer wait with a PointerEventTimeoutCancellationException.
 */
public final class pt2 extends SuspendLambdaBase implements BinaryFunction {
    public final long timeMillis;
    public final DensityDelegate scope;
    private int label;

    public pt2(long timeMillis, DensityDelegate scope, Continuation completion) {
        super(2, completion);
        this.timeMillis = timeMillis;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((pt2) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new pt2(timeMillis, scope, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            if (wc3.delayWith(timeMillis, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        on waiting = scope.getPendingContinuation();
        if (waiting != null) {
            scope.setPendingContinuation(null);
            waiting.j(Results.failure(new PointerEventTimeoutCancellationException(timeMillis)));
        }
        return Unit.INSTANCE;
    }
}
