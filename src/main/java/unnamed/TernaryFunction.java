package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A function of three arguments: Kotlin's Function3, so Kotlin and Java lambdas pass through it alike.
 */
public interface TernaryFunction extends Function3 {
}
