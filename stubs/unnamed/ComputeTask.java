package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose map library's drawing of a text image (kind 0): nothing is drawn here, the
 * key gets the next image id of the manager's id registry (a kind 17 KindHolder in quaternary: its
 * UniqueKey and its key-to-id map), and the id is the result.
 */
public final class ComputeTask implements Function0 {
    public final MultiStateHolder manager;
    public final LayoutCacheKey key;
    public final byte kind;

    public ComputeTask(MultiStateHolder manager, LayoutCacheKey key, byte kind) {
        this.manager = manager;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        KindHolder ids = (KindHolder) manager.quaternary;
        Map<Object, Object> idMap = (Map<Object, Object>) ids.secondary;
        Object id = idMap.get(key);
        if (id == null) {
            id = ((UniqueKey) ids.primary).nextId();
            idMap.put(key, id);
        }
        return id;
    }
}
