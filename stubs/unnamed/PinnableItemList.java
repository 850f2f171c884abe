package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for foundation's LazyLayoutPinnedItemList: the items of a lazy layout pinned now. */
public final class PinnableItemList {
    public final List<Object> pinnedItems = new ArrayList<>();
}
