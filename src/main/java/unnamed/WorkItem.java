package unnamed;

import okhttp3.internal.concurrent.Task;

/** OkHttp's concurrent Task under the name DragCallback logs it by, with its name as a field. */
public abstract class WorkItem extends Task {
    public final String name;

    public WorkItem(String name, boolean cancelable) {
        super(name, cancelable);
        this.name = name;
    }
}
