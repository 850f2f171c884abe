/*
 * Allocates an instance of a class through a stored static Method, called reflectively with the
 * class and Object.class as arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends AllocatorBase {
    public final Method bytestreams;

    public ReflectiveUnsafeAllocator(Method method) {
        this.bytestreams = method;
    }

    @Override
    public final Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        // A non-null message from KindHolder.getInstantiationError means the class cannot be
        // instantiated, and that message becomes part of the AssertionError text.
        String instantiationError = KindHolder.getInstantiationError(cls);
        if (instantiationError == null) {
            return this.bytestreams.invoke(null, cls, Object.class);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(instantiationError));
    }
}
