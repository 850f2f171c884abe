package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for the Compose runtime's slot-table writer as ComposeUtils.setScopeComposition reads it (the
 * real one is internal to the runtime): groups of five ints whose last is the group's first data index,
 * slots without a gap, and the group index of each anchor.
 */
public final class SlotWriter {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public final Map<Object, Integer> anchors = new IdentityHashMap<>();

    public int anchorIndex(Object anchor) {
        Integer index = anchors.get(anchor);
        return index != null ? index : -1;
    }

    public int groupIndexToAddress(int index) {
        return index;
    }

    public int slotIndex(int[] groups, int address) {
        return dataIndex(groups, address);
    }

    public int dataIndex(int[] groups, int address) {
        int at = address * 5 + 4;
        return at >= 0 && at < groups.length ? groups[at] : slots.length;
    }

    public int dataIndexToDataAddress(int index) {
        return index;
    }
}
