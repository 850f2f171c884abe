package unnamed;

import java.lang.reflect.Constructor;

/** Gson's ReflectionHelper as the instance factories call it: the runtime's reflection support and a constructor's description. */
public final class ReflectionHelper {
    public static final ReflectionSupport SUPPORT = ReflectionSupport.INSTANCE;
    /** SUPPORT under the name the constructor factory reads it. */
    public static final ReflectionAccessor ACCESSOR = SUPPORT;

    private ReflectionHelper() {
    }

    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
