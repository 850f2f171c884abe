package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under R8's short name: implementations write a, and invoke hands on to it.
 */
public interface zl0 extends Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
