package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument: Kotlin's Function1, so Kotlin and Java lambdas pass through it alike.
 * onResult, h and handle are the names some callers use for invoke.
 */
public interface BoolCallback extends Function1 {
    default Object onResult(Object value) {
        return invoke(value);
    }

    default Object h(Object value) {
        return invoke(value);
    }

    default Object handle(Object value) {
        return invoke(value);
    }
}
