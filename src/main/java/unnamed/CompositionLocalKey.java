package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** A composition local as the tree types it: the real ProvidableCompositionLocal it consumes and provides. */
public final class CompositionLocalKey {
    public final ProvidableCompositionLocal<Object> local;

    public CompositionLocalKey(ProvidableCompositionLocal<Object> local) {
        this.local = local;
    }

    /** A local whose value, when nothing provides one, comes from {@code defaultValue}. */
    public static CompositionLocalKey of(kotlin.jvm.functions.Function0<Object> defaultValue) {
        return new CompositionLocalKey(CompositionLocalKt.staticCompositionLocalOf(defaultValue));
    }

    public ProvidedValue<Object> provides(Object value) {
        return local.provides(value);
    }

    public CompositionLocal<Object> getLocal() {
        return local;
    }
}
