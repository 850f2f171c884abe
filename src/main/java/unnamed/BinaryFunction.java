package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments: Kotlin's Function2, so Kotlin and Java lambdas pass through it alike.
 * g is the short name some callers use for invoke.
 */
public interface BinaryFunction extends Function2 {
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
