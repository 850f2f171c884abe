/*
 * Links a child job to its parent. Cancellation causes from the child are passed up to the parent
 * job. Cancelling the parent notifies the child job with the parent, and the cause is dropped.
 */
package unnamed;

public final class JobChildNode extends ChildNodeBase implements ChildHandle {
   public final ChildJob job;

   public JobChildNode(ChildJob job) {
      this.job = job;
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return this.getParentJob().childCancelled(cause);
   }

   @Override
   public final BaseJob getParent() {
      return this.getParentJob();
   }

   @Override
   public final boolean handlesException() {
      return true;
   }

   @Override
   public final void cancelParent(Throwable cause) {
      this.job.parentCancelled(this.getParentJob());
   }
}
