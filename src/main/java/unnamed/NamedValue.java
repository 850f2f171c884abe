/*
 * Pairs a name with a value. describe, which toString also uses, renders them as [name,
 * SimpleClassName].
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final Object value;

    public NamedValue(String n, Object v) {
        value = v;
        name = n;
    }

    /**
     * value must be non-null, because getClass is called on it.
     */
    public final String describe() {
        return "["
                + name
                + ", "
                + ClassReflection.classOf(value.getClass()).getSimpleName()
                + "]";
    }

    @Override
    public final String toString() {
        return describe();
    }
}
