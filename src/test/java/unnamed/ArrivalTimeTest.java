package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Test;

import uniffi.ferrostar.TripProgress;

/** The notification's arrival time: the remaining duration is added as elapsed time, then read in the zone. */
public class ArrivalTimeTest {
    @Test
    public void remainingTimeAcrossTheClockChangeIsElapsedTime() {
        // 02:30 summer time in Berlin, half an hour before the clocks go back from 03:00 to 02:00.
        Instant now = Instant.parse("2026-10-25T00:30:00Z");
        LocalDateTimeValue arrival = DragCallback.addCalendarPeriod(new TripProgress(0.0, 1000.0, 3600.7),
                new EpochTime(now.getEpochSecond(), now.getNano()), new TimeZoneHolder(ZoneId.of("Europe/Berlin")));
        // An hour later it is 02:30 again (winter time), not 03:30 on the wall clock.
        assertEquals(LocalDateTime.of(2026, 10, 25, 2, 30), arrival.value);
    }
}
