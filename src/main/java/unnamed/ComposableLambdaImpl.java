package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** A composable lambda of the runtime as the tree invokes it (composer second to last); {@link ComposableBlock} is the one implementation. */
public interface ComposableLambdaImpl extends ComposableContent, Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
}
