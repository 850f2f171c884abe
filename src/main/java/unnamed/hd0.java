package unnamed;

import java.util.Collections;
import java.util.Map;

/** R8's holder of OkHttp's empty request tags (a), which a new Request.Builder starts with. */
public final class hd0 {
    public static final Map<Class<?>, Object> a = Collections.emptyMap();

    private hd0() {
    }
}
