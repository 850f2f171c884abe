package unnamed;

import androidx.compose.runtime.AbstractApplier;

/**
 * Stand-in for the Compose map library's MapApplier: the real androidx.compose.runtime applier over the
 * MapNode tree. Each insert, move and remove is done on the parent's child list and handed to the
 * parent's hooks; at the end of a round of changes every node hears onEndChanges.
 */
public class MapApplier extends AbstractApplier<MapNode> {
    /** The style the map's sources go into (the root LayerManager mirrors the layers into it). */
    public final StyleAccess style;

    public MapApplier(MapNode root, StyleAccess style) {
        super(root);
        this.style = style;
    }

    @Override
    public void insertTopDown(int index, MapNode instance) {
    }

    @Override
    public void insertBottomUp(int index, MapNode instance) {
        MapNode parent = getCurrent();
        if (!parent.accepts(instance)) {
            throw new IllegalStateException(parent.getClass().getSimpleName() + " does not accept "
                    + instance.getClass().getSimpleName());
        }
        parent.children.add(index, instance);
        parent.insertChild(index, instance);
    }

    @Override
    public void remove(int index, int count) {
        MapNode parent = getCurrent();
        for (int i = 0; i < count; i++) {
            MapNode child = parent.children.remove(index);
            parent.removeChild(index, child);
        }
    }

    @Override
    public void move(int from, int to, int count) {
        MapNode parent = getCurrent();
        // As MutableList.move: `to` counts positions before the moved children are taken out.
        for (int i = 0; i < count; i++) {
            int source = from > to ? from + i : from;
            int target = from > to ? to + i : to - 1;
            MapNode child = parent.children.remove(source);
            parent.children.add(target, child);
            parent.moveChild(source, target, child);
        }
    }

    @Override
    protected void onClear() {
        MapNode root = getRoot();
        for (int i = root.children.size() - 1; i >= 0; i--) {
            root.removeChild(i, root.children.remove(i));
        }
    }

    @Override
    public void onEndChanges() {
        endChanges(getRoot());
    }

    private static void endChanges(MapNode node) {
        node.onEndChanges();
        for (MapNode child : node.children) {
            endChanges(child);
        }
    }
}
