package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose map library's MapNode: a node of the map's own composition tree, run by
 * MapApplier. The applier keeps each node's children here and tells the node of every change; nodes
 * that mirror their children into the style (LayerManager) override the hooks.
 */
public abstract class MapNode {
    public final List<MapNode> children = new ArrayList<>();

    public boolean accepts(MapNode child) {
        return false;
    }

    public void insertChild(int index, MapNode child) {
    }

    public void moveChild(int from, int to, MapNode child) {
    }

    public void removeChild(int index, MapNode child) {
    }

    public void onEndChanges() {
    }
}
