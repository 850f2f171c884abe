package unnamed;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;

/**
 * R8's merged ea2: a map of values by key (a). Kind 16's holder uses it as androidx.lifecycle's
 * ViewModelStore (the view models by key); kind 0 is a cache whose getOrCompute computes each key's
 * value once (a MultiStateHolder of kind 4 keeps one as tertiary).
 */
public final class ea2 {
    public final LinkedHashMap<Object, Object> a = new LinkedHashMap<>();
    public final byte kind;

    public ea2(byte kind) {
        this.kind = kind;
    }

    public Object getOrCompute(Object key, Function0 compute) {
        if (!a.containsKey(key)) {
            a.put(key, compute.invoke());
        }
        return a.get(key);
    }
}
