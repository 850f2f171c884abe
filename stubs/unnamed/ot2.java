package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Stand-in for the frame of Compose UI's AwaitPointerEventScope.withTimeout (DensityDelegate.withTimeout):
 * the result it is resumed with (o), its label (q, the top bit set on resume) and the timer job (n).
 */
public final class ot2 extends BaseContinuation {
    /** The block is run only at label 0; a resume re-enters at label 1 and never calls it. */
    static final om0 RESUMED = (scope, completion) -> {
        throw new IllegalStateException("resumed block run");
    };

    public final DensityDelegate scope;
    public Object o;
    public int q;
    public Job n;

    public ot2(DensityDelegate scope, Continuation completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public Object invokeSuspend(Object result) {
        o = result;
        q |= Integer.MIN_VALUE;
        return scope.withTimeout(0L, RESUMED, this);
    }
}
