package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments: Kotlin's Function0, so Kotlin and Java lambdas pass through it alike.
 */
public interface Callback extends Function0 {
}
