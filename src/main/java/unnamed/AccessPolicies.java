package unnamed;

import java.util.List;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ReflectionAccessFilterHelper;

/** Gson's ReflectionAccessFilterHelper.getFilterResult: the first decisive filter's result for a class, ALLOW when none decides. */
public final class AccessPolicies {
    private AccessPolicies() {
    }

    public static AccessPolicy check(List<ReflectionAccessFilter> filters, Class<?> rawType) {
        return AccessPolicy.valueOf(ReflectionAccessFilterHelper.getFilterResult(filters, rawType).name());
    }
}
