package uniffi.ferrostar;

import unnamed.DefaultConstructorMarker;
import unnamed.ModifierExtKt;
import unnamed.EnumRandomAccess;

public enum Impact {
    UNKNOWN,
    CRITICAL,
    MAJOR,
    MINOR,
    LOW;

    /**
     * A snapshot of values() taken at class initialization, in declaration order with UNKNOWN
     * first.
     */
    private static final EnumRandomAccess ENTRIES = ModifierExtKt.entriesOf(values());
    public static final Companion Companion = new Companion(null);

    public static EnumRandomAccess getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker argument is unused and only forwards to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
