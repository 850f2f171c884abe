package uniffi.ferrostar;

import unnamed.DefaultConstructorMarker;
import unnamed.ModifierExtKt;
import unnamed.EnumRandomAccess;

public enum GraphHopperVoiceUnits {
    METRIC,
    IMPERIAL;

    /**
     * Built once from values() at class initialization, so it lists constants in declaration
     * order.
     */
    private static final EnumRandomAccess ENTRIES = ModifierExtKt.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static EnumRandomAccess getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker is ignored and only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
