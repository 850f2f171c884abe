package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.LinkedHashMap;
import java.util.Map;

/** R8's name of androidx.lifecycle's MutableCreationExtras: the initial extras' entries, then those put into a. */
public final class ok1 extends CreationExtras {
    public final Map<CreationExtras.Key<?>, Object> a = new LinkedHashMap<>();

    public ok1(CreationExtras initial) {
        a.putAll(initial.getMap$lifecycle_viewmodel_release());
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) a.get(key);
    }
}
