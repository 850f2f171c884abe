package unnamed;

/**
 * Extends ContinuationCallback with direct delivery, an attempted resume and an attempted failure.
 */
public interface Completion extends ContinuationCallback {
    void deliver(Object result);

    ResumeToken tryResume(Object value, TernaryFunction onCancellation);

    boolean tryFail(Throwable throwable);
}
