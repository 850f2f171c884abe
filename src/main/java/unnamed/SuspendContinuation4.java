/*
 * Resumes a suspended SuspendOwner.call: it keeps the resume value in result, sets the sign bit of
 * resultFlags, and calls owner.call again with null, 0L and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation4 extends BaseContinuation {
   public final SuspendOwner owner;
   public Object result;
   public long savedLong;
   public int resultFlags;
   public CameraPosition2 savedRef;
   
   public SuspendContinuation4(SuspendOwner owner, BaseContinuation completion) {
      super(completion);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      resultFlags |= Integer.MIN_VALUE;
      return owner.call(null, 0L, this);
   }
}
