package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** A ConstraintLayout constraint set: its entries by view id. */
public final class ConstraintGroup {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /**
     * A new entry from a Constraint, Guideline, Barrier or ConstraintOverride tag: its android:id gives
     * the view id, and all its attributes go to the layout attributes.
     */
    public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("id".equals(attrs.getAttributeName(i))) {
                entry.viewId = attrs.getAttributeResourceValue(i, -1);
            }
        }
        entry.layout.fillFromAttributes(context, attrs);
        return entry;
    }
}
