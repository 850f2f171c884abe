package unnamed;

import java.time.ZoneId;

/** kotlinx-datetime's TimeZone companion: the device's current time zone. */
public final class TimeZones {
    public static final TimeZones INSTANCE = new TimeZones();

    private TimeZones() {
    }

    public final TimeZoneHolder systemDefault() {
        return new TimeZoneHolder(ZoneId.systemDefault());
    }
}
