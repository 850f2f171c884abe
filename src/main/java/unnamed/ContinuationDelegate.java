/*
 * Wraps a continuation so it runs under a different coroutine context. Results are passed
 * unchanged to the delegate, which is also reported as the caller frame for stack traces, while
 * getContext returns the context given here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class ContinuationDelegate implements Continuation, CoroutineStackFrame {
   public final SuspendContinuation3 delegate;
   public final CoroutineContext context;

   public ContinuationDelegate(SuspendContinuation3 delegate, CoroutineContext context) {
      this.delegate = delegate;
      this.context = context;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      return this.delegate;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.context;
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
