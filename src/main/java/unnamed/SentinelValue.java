package unnamed;

import androidx.car.app.model.AlertCallback;

import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * An R8-merged class. Kind 5 is the car rain alert's callback: the alert's own actions answer it,
 * so its cancel and dismiss need nothing more. Kinds 7 to 11 make empty collections for Gson's
 * instance factories (sorted set, queue, concurrent sorted map, sorted map, map with string keys). Kind 29 holds the
 * HTTP client the navigation controller is given.
 */
public final class SentinelValue implements AlertCallback, InstanceFactory {
    public final byte kind;
    public final Object value;

    public SentinelValue(byte kind) {
        this.kind = kind;
        this.value = null;
    }

    public SentinelValue(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void onCancel(int reason) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 7:
                return new TreeSet<>();
            case 8:
                return new ArrayDeque<>();
            case 9:
                return new ConcurrentSkipListMap<>();
            case 10:
                return new TreeMap<>();
            case 11:
                return new com.google.gson.internal.LinkedTreeMap<>();
            default:
                throw new UnsupportedOperationException("not an instance factory");
        }
    }
}
