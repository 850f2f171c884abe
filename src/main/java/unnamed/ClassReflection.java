package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Kotlin class references as kotlin.jvm.internal.Reflection hands them out (no kotlin-reflect needed).
 */
public final class ClassReflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ClassReflection() {
    }

    /** The KClass of a Java class, as X::class gives it. */
    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
