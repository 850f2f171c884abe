package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Extends Continuation with direct delivery, an attempted resume and an attempted failure.
 */
public interface Completion extends Continuation {
    void deliver(Object result);

    Object tryResume(Object value, TernaryFunction onCancellation);

    boolean tryFail(Throwable throwable);
}
