package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * A function of four arguments: Kotlin's Function4, so Kotlin and Java lambdas pass through it alike.
 */
public interface QuaternaryFunction extends Function4 {
}
