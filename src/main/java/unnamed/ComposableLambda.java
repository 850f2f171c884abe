package unnamed;

import kotlin.jvm.functions.Function4;

/** A composable lambda body taking two arguments before the composer and changed flags. */
public interface ComposableLambda extends Function4<Object, Object, Object, Object, Object> {
}
