package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the factory a composable gives the composer to create its node: Kotlin's Function0. */
public interface FactoryFunction extends Function0<Object> {
}
