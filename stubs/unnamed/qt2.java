package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the frame of Compose UI's AwaitPointerEventScope.withTimeoutOrNull
 * (DensityDelegate.withTimeoutOrNull): the result it is resumed with (n) and its label (p, the top bit set on
 * resume).
 */
public final class qt2 extends BaseContinuation {
    public final DensityDelegate scope;
    public Object n;
    public int p;

    public qt2(DensityDelegate scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public Object invokeSuspend(Object result) {
        n = result;
        p |= Integer.MIN_VALUE;
        return scope.withTimeoutOrNull(0L, ot2.RESUMED, this);
    }
}
