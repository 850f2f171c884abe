package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

/** OkHttp's TaskQueue under the name DragCallback logs it by: the queue and its name. */
public final class WorkQueue {
    public final TaskQueue queue;
    public final String name;

    public WorkQueue(TaskQueue queue) {
        this.queue = queue;
        this.name = queue.getName$okhttp();
    }
}
