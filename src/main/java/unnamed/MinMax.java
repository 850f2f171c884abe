/*
 * Two-value enum, Min and Max, with a Kotlin entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MinMax {
    Min,
    Max;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    MinMax() {}
}
