package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for a composable content lambda: invoke(composer, changed). */
public interface ContentLambda extends Function2<Object, Object, Object> {
}
