package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under R8's short name: implementations write g, and invoke hands on to it, so the
 * object also serves wherever a Function2 is called.
 */
public interface om0 extends Function2 {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
