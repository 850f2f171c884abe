package unnamed;

import androidx.collection.MutableIntList;
import androidx.collection.MutableIntObjectMap;

/**
 * Stand-in for animation-core's vectorized keyframes spec: the sorted keyframe times (0 and the
 * duration included), the vectorized keyframes by time, the duration and the default easing.
 */
public final class EntryTable {
    public final MutableIntList timestamps;
    public final MutableIntObjectMap<TableEntry> keyframes;
    public final int durationMillis;
    public final Object defaultEasing;

    public EntryTable(MutableIntList timestamps, MutableIntObjectMap<TableEntry> keyframes, int durationMillis, Object defaultEasing) {
        this.timestamps = timestamps;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.defaultEasing = defaultEasing;
    }
}
