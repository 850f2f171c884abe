package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/** Stand-in for the Compose map library's cache of drawn text images: each key is computed once. */
public final class ComputeCache {
    public final HashMap<Object, Object> entries = new HashMap<>();

    public Object getOrCompute(Object key, Function0 compute) {
        if (!entries.containsKey(key)) {
            entries.put(key, compute.invoke());
        }
        return entries.get(key);
    }
}
