/*
 * Three-way secure setting: inherit, force on, or force off.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SecurityMode {
    Inherit,
    SecureOn,
    SecureOff;

    /**
     * Wraps values() as the Kotlin enum entries list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
