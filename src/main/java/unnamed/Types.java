package unnamed;

import java.lang.reflect.Type;

import com.google.gson.internal.GsonTypes;

/** Gson's type helpers (GsonTypes) under the name the constructor lookup calls them. */
public final class Types {
    private Types() {
    }

    public static Type canonicalize(Type type) {
        return GsonTypes.canonicalize(type);
    }

    public static Class<?> getRawType(Type type) {
        return GsonTypes.getRawType(type);
    }
}
