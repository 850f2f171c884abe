package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/**
 * kotlinx.coroutines' SupervisorJob(parent): a job whose children fail without cancelling it or
 * each other.
 */
public final class SupervisorJob extends JobImpl {
    public SupervisorJob(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
