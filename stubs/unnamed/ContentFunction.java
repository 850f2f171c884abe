package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for a composable content lambda taking one value (as an item's row content): invoke(value, composer, changed). */
public interface ContentFunction extends Function3<Object, Object, Object, Object> {
}
