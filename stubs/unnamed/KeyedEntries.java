package unnamed;

import androidx.collection.MutableIntObjectMap;

/** Stand-in for animation-core's keyframes spec config: the keyframes by time in ms and the duration (the end key). */
public final class KeyedEntries {
    public final MutableIntObjectMap<EntrySpec> entries = new MutableIntObjectMap<>();
    public int endKey = 300;
}
