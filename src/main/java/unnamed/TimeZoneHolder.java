package unnamed;

import java.time.ZoneId;

/** A time zone (kotlinx-datetime's TimeZone on the JVM). */
public class TimeZoneHolder {
    public final ZoneId zoneId;

    public TimeZoneHolder(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String toString() {
        return zoneId.toString();
    }
}
