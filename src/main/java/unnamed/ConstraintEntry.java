package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One view's constraints of a ConstraintLayout constraint set: the view id and the attributes of its
 * Layout, Motion, PropertySet and Transform tags by name, with its custom attributes.
 */
public final class ConstraintEntry {
    public int viewId = -1;
    public final Layout layout = new Layout();
    public final Attributes motion = new Attributes();
    public final Attributes propertySet = new Attributes();
    public final Attributes transform = new Attributes();
    public final HashMap<String, Object> customAttributes = new HashMap<>();

    /** The attributes of one tag, by name, as written. */
    public static class Attributes {
        public final Map<String, String> values = new LinkedHashMap<>();

        public void fillFromAttributes(Context context, AttributeSet attrs) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
        }
    }

    /** The layout attributes, and whether the entry is a guideline or a helper (1: barrier). */
    public static final class Layout extends Attributes {
        public boolean isGuideline;
        public int helperType = -1;
    }
}
