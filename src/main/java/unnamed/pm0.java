package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's Function3 under R8's short name: implementations write f, and invoke hands on to it.
 */
public interface pm0 extends Function3 {
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
