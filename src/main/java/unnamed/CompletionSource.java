package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play services tasks' TaskCompletionSource under the name the callback stubs give it. */
public class CompletionSource<T> extends TaskCompletionSource<T> {
}
