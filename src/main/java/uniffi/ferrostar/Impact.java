/*
 * Enumerates five impact levels, from UNKNOWN through LOW, and offers them in declaration order
 * through getEntries as a Kotlin EnumEntries list. An empty Companion object rounds out the type.
 */
package uniffi.ferrostar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ModifierExtKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Impact {
    UNKNOWN,
    CRITICAL,
    MAJOR,
    MINOR,
    LOW;

    /**
     * Created once from values() during class initialization and shared by every getEntries call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * Ignores the marker and forwards to the private no-argument constructor, so null is
         * accepted.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
