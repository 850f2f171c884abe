package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) factory, with a
 * default-arguments mask (bit 1 defaults the overflow to SUSPEND, bit 2 the handler to none), and
 * an asynchronous Handler on a looper.
 */
public final class Channels {
    private Channels() {
    }

    public static Channel create(int capacity, int mask, Function1 onUndeliveredElement) {
        return createChannel(capacity, mask, onUndeliveredElement);
    }

    public static Channel createChannel(int capacity, int mask, Function1 onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, (mask & 4) != 0 ? null : onUndeliveredElement);
    }

    /** A Handler whose messages are asynchronous (not held back by layout sync barriers). */
    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }
}
