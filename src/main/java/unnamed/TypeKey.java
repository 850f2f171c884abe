/*
 * Wraps a reflected type in canonical form together with its raw class, so equal types compare and
 * hash alike as keys.
 */
package unnamed;

import java.lang.reflect.Type;

import com.google.gson.internal.GsonTypes;

/** A type with its raw class (Gson's TypeToken). */
public class TypeKey {
    public final Type type;
    public final Class rawType;

    public TypeKey(Type type) {
        // Canonicalizing first means rawType, equality and hashing all work on the same normalized
        // type.
        this.type = GsonTypes.canonicalize(type);
        this.rawType = GsonTypes.getRawType(this.type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && GsonTypes.equals(type, ((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return GsonTypes.typeToString(type);
    }
}
