/*
 * Opens a connection by racing staggered attempts from a RoutePlanner. proceed starts an attempt
 * through connectNext, and while attempts run in the background as ConnectTask jobs on the
 * TaskRunner it starts another at most every 250 ms, polling results in between. The first result
 * with neither a failure nor a nextPlan wins: the other attempts are cancelled and handleSuccess
 * supplies the response. Each IOException failure is added to the first one as a suppressed
 * exception, and the first is thrown once nothing is in flight and the planner has nothing more to
 * try.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import kotlin.ExceptionsKt;

public final class RetryingCall implements Chain {
    public final RoutePlanner planner;
    public final TaskRunner taskRunner;
    public long nextCheckNanos;
    /**
     * Attempts started in the background that have not yet reported; each is handed to a
     * ConnectTask together with this call.
     */
    public final CopyOnWriteArrayList connecting;
    public final LinkedBlockingDeque results;

    public RetryingCall(RoutePlanner planner, TaskRunner taskRunner) {
        this.planner = planner;
        this.taskRunner = taskRunner;
        this.nextCheckNanos = Long.MIN_VALUE;
        this.connecting = new CopyOnWriteArrayList();
        this.results = new LinkedBlockingDeque();
    }

    /**
     * Cancels every in-flight attempt and queues any follow-up plan from next() at the back of
     * planner.idle; the iterator walks a snapshot of the list, so the list is cleared afterwards.
     */
    public final void cancelPending() {
        Iterator iterator = this.connecting.iterator();

        while (iterator.hasNext()) {
            Connection connection = (Connection) iterator.next();
            connection.cancel();
            connection = connection.next();
            if (connection != null) {
                this.planner.idle.addLast(connection);
            }
        }

        this.connecting.clear();
    }

    @Override
    public Response proceed() {
        try {
            IOException firstFailure = null;
            try {
                while (!this.connecting.isEmpty() || this.planner.tryAcquire(null)) {
                    if (this.planner.call.canceled) {
                        throw new IOException("Canceled");
                    }
                    long now = System.nanoTime();
                    long waitNanos = this.nextCheckNanos - now;
                    ConnectResult result;
                    // With nothing in flight, a new attempt starts at once; otherwise it starts
                    // only after nextCheckNanos has passed. Example: an attempt starts at t=0 and
                    // the check at t=100 ms leaves 150 ms, so the poll below waits up to that
                    // long.
                    if (!this.connecting.isEmpty() && waitNanos > 0L) {
                        result = null;
                    } else {
                        // Start another attempt at most every 250 ms.
                        result = connectNext();
                        waitNanos = 250000000L;
                        this.nextCheckNanos = now + 250000000L;
                    }
                    if (result == null) {
                        // Wait for one of the running attempts to report back.
                        if (!this.connecting.isEmpty()
                                && (result = (ConnectResult) this.results.poll(waitNanos, TimeUnit.NANOSECONDS)) != null) {
                            // Removed so the cancelPending call that follows does not cancel the
                            // attempt that just reported.
                            this.connecting.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            continue;
                        }
                    }
                    if (result.nextPlan == null && result.failure == null) {
                        cancelPending();
                        // finishConnect may itself fail or return a nextPlan; in that case the
                        // result falls through to the failure handling below.
                        if (!result.plan.isReady()) {
                            result = result.plan.finishConnect();
                        }
                        if (result.nextPlan == null && result.failure == null) {
                            return result.plan.handleSuccess();
                        }
                    }
                    Throwable failure = result.failure;
                    if (failure != null) {
                        // Non-IO throwables end the race at once, and the finally block still
                        // cancels the attempts that are running.
                        if (!(failure instanceof IOException)) {
                            throw failure;
                        }
                        if (firstFailure == null) {
                            firstFailure = (IOException) failure;
                        } else {
                            ExceptionsKt.addSuppressed(firstFailure, failure);
                        }
                    }
                    Connection nextPlan = result.nextPlan;
                    if (nextPlan != null) {
                        // Retry plans go to the front of idle, ahead of the plans cancelPending
                        // adds at the back.
                        this.planner.idle.addFirst(nextPlan);
                    }
                }
            } finally {
                cancelPending();
            }
            throw firstFailure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RoutePlanner getPlanner() {
        return this.planner;
    }

    public final ConnectResult connectNext() {
        RoutePlanner planner = this.planner;
        // Returns null both when the planner has no plan and when the attempt has moved to the
        // background. Exceptions from connect are wrapped in ConnectFailure, so they come back as
        // a result instead of escaping.
        if (!planner.tryAcquire(null)) {
            return null;
        } else {
            Connection connection;
            try {
                connection = planner.connect();
            } catch (Throwable e) {
                connection = new ConnectFailure(e);
            }

            if (connection.isReady()) {
                return new ConnectResult(connection, null, 6);
            } else if (connection instanceof ConnectFailure) {
                return ((ConnectFailure) connection).result;
            } else {
                this.connecting.add(connection);
                StringBuilder name = new StringBuilder();
                this.taskRunner.queue().schedule(new ConnectTask(name.append(Constants.TAG).append(" connect ").append(planner.address.route.describe()).toString(), connection, this), 0L);
                return null;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
