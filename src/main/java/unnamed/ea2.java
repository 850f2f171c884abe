package unnamed;

import java.util.LinkedHashMap;

/** R8's name of androidx.lifecycle's ViewModelStore: the view models by key (a). */
public final class ea2 {
    public final LinkedHashMap<String, p83> a = new LinkedHashMap<>();
    public final byte kind;

    public ea2(byte kind) {
        this.kind = kind;
    }
}
