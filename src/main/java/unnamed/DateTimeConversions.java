package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;

/** kotlinx-datetime's Instant.toLocalDateTime(offset): the wall-clock date and time at that UTC offset. */
public final class DateTimeConversions {
    private DateTimeConversions() {
    }

    public static LocalDateTimeValue toLocalDateTime(EpochTime instant, OffsetValue offset) {
        return new LocalDateTimeValue(LocalDateTime.ofInstant(Instant.ofEpochSecond(instant.epochSeconds, instant.nanos), offset.zoneOffset));
    }
}
