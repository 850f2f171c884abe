package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for the bookkeeping of the Compose map library's LayerManager (a helper the tree names
 * FqdnListHandler). Kind 2 keeps the manager's layer nodes in composition order (`list`), the style
 * layers replaced per anchor (`map`) and a counter per replaced anchor (`extra`); it takes a layer out
 * of the style when its node goes, and puts a replaced layer back when the last layer standing in for
 * it goes. Other kinds hold only a PendingTask in `extra` (none until one is set).
 */
public final class FqdnListHandler {
    public final Object owner;
    public final byte kind;
    public final Object list;
    public final Object map;
    public Object extra;

    public FqdnListHandler(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
        this.list = new ArrayList<LayerNode>();
        this.map = new LinkedHashMap<LayerAnchor, LayerHandle>();
        this.extra = kind == 2 ? new LinkedHashMap<LayerAnchor, Integer>() : null;
    }

    public void insert(LayerNode node, int index) {
        ((List) list).add(index, node);
    }

    public void remove(LayerNode node, int index) {
        List nodes = (List) list;
        nodes.remove(index);
        if (!node.reference) {
            return;
        }
        StyleAccess style = ((LayerManager) owner).style;
        LinkedHashMap replaced = (LinkedHashMap) map;
        if (node.anchor instanceof ReplacingAnchor && replaced.containsKey(node.anchor)
                && !hasAddedNode(nodes, node.anchor)) {
            // The last layer standing in for the replaced one gives its place back.
            style.addLayerAbove(node.layer.getId(), (LayerHandle) replaced.remove(node.anchor));
            ((LinkedHashMap) extra).remove(node.anchor);
        }
        style.removeLayer(node.layer);
        node.reference = false;
    }

    public void markAdded(LayerNode node) {
        node.reference = true;
    }

    private static boolean hasAddedNode(List nodes, LayerAnchor anchor) {
        for (Object item : nodes) {
            LayerNode other = (LayerNode) item;
            if (other.reference && other.anchor.equals(anchor)) {
                return true;
            }
        }
        return false;
    }
}
