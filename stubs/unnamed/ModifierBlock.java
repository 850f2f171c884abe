package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for a Compose UI modifier lambda (a layout/offset block taking its scope); kept, never run by a measure pass. */
public interface ModifierBlock extends Function1<Object, Object> {
}
