/*
 * Lifecycle observer interface with six callbacks that each take a LifecycleOwner and default to
 * doing nothing, so an implementer overrides only those it needs.
 */
package unnamed;

public interface e50 extends androidx.lifecycle.LifecycleObserver {
    default void b(androidx.lifecycle.LifecycleOwner owner) {}

    default void e(androidx.lifecycle.LifecycleOwner owner) {}

    default void f(androidx.lifecycle.LifecycleOwner owner) {}

    default void i(androidx.lifecycle.LifecycleOwner owner) {}

    default void k(androidx.lifecycle.LifecycleOwner owner) {}

    default void l(androidx.lifecycle.LifecycleOwner owner) {}
}
