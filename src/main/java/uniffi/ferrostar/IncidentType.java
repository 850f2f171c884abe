/*
 * Enumerates twelve incident categories, from ACCIDENT to WEATHER, and exposes them in declaration
 * order through getEntries as a Kotlin EnumEntries list. The only other member is an empty
 * Companion singleton.
 */
package uniffi.ferrostar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ModifierExtKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IncidentType {
    ACCIDENT,
    CONGESTION,
    CONSTRUCTION,
    DISABLED_VEHICLE,
    LANE_RESTRICTION,
    MASS_TRANSIT,
    MISCELLANEOUS,
    OTHER_NEWS,
    PLANNED_EVENT,
    ROAD_CLOSURE,
    ROAD_HAZARD,
    WEATHER;

    /**
     * values() is called once here, and the resulting entries list is returned on every getEntries
     * call.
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
