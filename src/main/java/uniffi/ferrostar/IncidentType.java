package uniffi.ferrostar;

import unnamed.DefaultConstructorMarker;
import unnamed.ModifierExtKt;
import unnamed.EnumRandomAccess;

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
     * Created once from values(), in declaration order from ACCIDENT to WEATHER. getEntries
     * returns this same instance on every call.
     */
    private static final EnumRandomAccess ENTRIES = ModifierExtKt.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static EnumRandomAccess getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
