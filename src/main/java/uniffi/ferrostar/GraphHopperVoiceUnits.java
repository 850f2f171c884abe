/*
 * Lists the two voice unit systems, METRIC and IMPERIAL. It exposes them as a Kotlin EnumEntries
 * list through getEntries and holds a stateless Companion singleton.
 */
package uniffi.ferrostar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ModifierExtKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GraphHopperVoiceUnits {
    METRIC,
    IMPERIAL;

    /**
     * Built once from values() when the class loads, so getEntries keeps METRIC before IMPERIAL.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
