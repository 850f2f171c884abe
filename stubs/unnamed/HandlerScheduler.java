package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.PriorityQueue;

/**
 * Stand-in for foundation's Android prefetch scheduler: queued requests by priority (high first), run
 * in one posted handler callback. Nothing is precomposed here, so running a request just takes it off
 * the queue unless it was cancelled.
 */
public final class HandlerScheduler implements PrefetchScheduler, Runnable {
    public final PriorityQueue<PrioritizedTask> tasks = new PriorityQueue<>((a, b) -> Integer.compare(b.priority, a.priority));
    public final Handler handler;
    public boolean scheduled;
    public int done;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public HandlerScheduler() {
        this(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void schedule(PrefetchTask task) {
        tasks.add(new PrioritizedTask(0, task));
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        PrioritizedTask next;
        while ((next = tasks.poll()) != null) {
            if (!next.task.cancelled) {
                done++;
            }
        }
    }
}
