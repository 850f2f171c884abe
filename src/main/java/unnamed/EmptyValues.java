package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin-stdlib's empty map under the name UiHelpers reads it. */
public final class EmptyValues {
    public static final Map<Object, Object> INSTANCE = MapsKt.emptyMap();

    private EmptyValues() {
    }
}
