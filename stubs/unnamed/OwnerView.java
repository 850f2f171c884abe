package unnamed;

import android.content.Context;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Compose UI's AndroidComposeView (Owner): the platform View that hosts a composition's root
 * LayoutNode (its applier is a LayoutNodeApplier over that root) and the Android views its AndroidView
 * nodes hold. Nothing is measured or drawn; tests and the start command read the tree from getRoot().
 */
public class OwnerView extends View {
    /** Every compose host view created, for debug-setting refreshes. */
    public static final NodeQueue INSTANCES = new NodeQueue(4);
    public static final Class<?> SYSTEM_PROPERTIES_CLASS = systemProperties();

    private final LayoutNode root = new LayoutNode("Root");
    private final Map<LayoutNode, AndroidViewHolder> layoutNodeToHolder = new LinkedHashMap<>();
    private boolean showLayoutBounds;
    /** The composition that sets this view's content (see ContentSetter). */
    public androidx.compose.runtime.Composition composition;

    public OwnerView(Context context) {
        super(context);
        synchronized (OwnerView.INSTANCES) {
            OwnerView.INSTANCES.add(this);
        }
    }

    public LayoutNode getRoot() {
        return root;
    }

    /** A new applier over the root, for the composition that sets this view's content. */
    public LayoutNodeApplier newApplier() {
        return new LayoutNodeApplier(root);
    }

    public Map<LayoutNode, AndroidViewHolder> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    private static Class<?> systemProperties() {
        try {
            return Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** Marks a subtree for redrawing; nothing is drawn here, so there is nothing to do. */
    public static void invalidateTree(LayoutNode root) {
    }

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }

    public void setShowLayoutBounds(boolean show) {
        this.showLayoutBounds = show;
    }
}
