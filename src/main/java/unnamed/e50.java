package unnamed;

/**
 * Every callback defaults to doing nothing, so implementers override only what they need.
 */
public interface e50 extends v61 {
    default void b(w61 owner) {}

    default void e(w61 owner) {}

    default void f(w61 owner) {}

    default void i(w61 owner) {}

    default void k(w61 owner) {}

    default void l(w61 owner) {}
}
