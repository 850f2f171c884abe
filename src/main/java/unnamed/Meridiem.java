/*
 * Two-value enum of AM and PM, with its entries list built once in the static initializer.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Meridiem {
    AM,
    PM,
    ;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private static final EnumEntries $ENTRIES;
}
