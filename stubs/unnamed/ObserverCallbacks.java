package unnamed;

import android.os.Handler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI's AndroidViewHolder callbacks of its snapshot observer. */
public final class ObserverCallbacks {
    /** A state the update block read changed: the update runs again on the holder's thread (ViewUpdateAction kind 1). */
    public static final Function1<HostedViewHolder, Unit> onCommit = holder -> {
        Handler handler = holder.getHandler();
        if (handler != null) {
            handler.post(() -> new ViewUpdateAction(holder, (byte) 1).invoke());
        }
        return Unit.INSTANCE;
    };

    private ObserverCallbacks() {
    }
}
