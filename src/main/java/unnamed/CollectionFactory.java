package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gson's default collection constructors: kind 8 a set, 9 a list, 10 a concurrent map, 11 a map
 * whose keys are not strings.
 */
public final class CollectionFactory implements InstanceFactory {
    public final byte kind;

    public CollectionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 8:
                return new LinkedHashSet<>();
            case 9:
                return new ArrayList<>();
            case 10:
                return new ConcurrentHashMap<>();
            default:
                return new LinkedHashMap<>();
        }
    }
}
