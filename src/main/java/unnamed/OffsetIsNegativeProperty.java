/*
 * Kotlin mutable property reference to UtcOffsetFields.offsetIsNegative, shared through
 * OFFSET_IS_NEGATIVE. get and set read and write the field directly instead of going through
 * reflection.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final
class OffsetIsNegativeProperty extends MutablePropertyReference1Impl {
    public static final OffsetIsNegativeProperty OFFSET_IS_NEGATIVE;

    static {
        // The signature string is the JVM descriptor of the getter, which returns a boxed Boolean.
        OFFSET_IS_NEGATIVE = new OffsetIsNegativeProperty(UtcOffsetFields.class, "offsetIsNegative", "getOffsetIsNegative()Ljava/lang/Boolean;", 0);
    }

    public OffsetIsNegativeProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final
    Object get(Object receiver) {
        // receiver must be a UtcOffsetFields, or the cast throws.
        return ((UtcOffsetFields) receiver).offsetIsNegative;
    }

    @Override
    public final
    void set(Object receiver, Object value) {
        ((UtcOffsetFields) receiver).offsetIsNegative = ((Boolean) value);
    }
}
