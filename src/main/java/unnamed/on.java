package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * kotlinx's CancellableContinuationImpl under R8's name, its members under theirs: u initCancellability,
 * s getResult, j resumeWith (with a boxed result, a kotlin.Result.Failure for a failure).
 */
public class on extends CancellableContinuationImpl<Object> {
    public on(int resumeMode, Continuation<? super Object> delegate) {
        super(delegate, resumeMode);
    }

    public void u() {
        initCancellability();
    }

    public Object s() {
        return getResult();
    }

    public void j(Object result) {
        resumeWith(result);
    }
}
