/*
 * Property reference that depends on a separate reflection implementation. invoke forwards to get.
 * get and set first run a check that passes control to the reflected counterpart. The check fails
 * with ReflectionNotFoundError when that counterpart is this same object, and with an unsupported
 * error for synthetic Java properties.
 */
package unnamed;

public class PropertyRef extends PropertyRefBase implements ReflectedProperty, BoolCallback {
    public PropertyRef(Class owner, String name, String signature, int flags) {
        super(NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    /**
     * If the check passes, throw null raises a NullPointerException, so neither get nor set here
     * ever returns normally.
     */
    public Object get(Object obj) {
        ensureGettable();
        throw null;
    }

    public final void ensureGettable() {
        if (!syntheticJavaProperty) {
            ReflectedCallable reflected = getReflected();
            // A different reflected object repeats the same check on itself. Getting back this
            // same object, which is what computeReflected returns, ends in
            // ReflectionNotFoundError.
            if (reflected != this) {
                ((PropertyRef) ((ReflectedProperty) reflected)).ensureGettable();
            } else {
                throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
        } else {
            Failures.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
    }

    public final void ensureSettable() {
        if (!syntheticJavaProperty) {
            ReflectedCallable reflected = getReflected();
            if (reflected != this) {
                ((PropertyRef) ((ReflectedProperty) reflected)).ensureSettable();
            } else {
                throw new ReflectionNotFoundError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
        } else {
            Failures.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
    }

    public void set(Object obj, Object obj2) {
        ensureSettable();
        throw null;
    }
}
