package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Compose UI's vector VNode (a group or path of a vector image): its properties as plain values. */
public class VectorNode {
    public final String kind;
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final List<VectorNode> children = new ArrayList<>();
    /** Set when a property changed and the vector must be drawn again (nothing draws it here). */
    public boolean invalidated;

    public VectorNode(String kind) {
        this.kind = kind;
    }

    public void invalidate() {
        invalidated = true;
    }
}
