package unnamed;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.Padding;

/**
 * The optional seconds of a UTC offset format (kotlinx-datetime's format builder): kind 27 writes ':'
 * and the seconds (after "hh:mm"), kind 28 the seconds alone (after "hhmm").
 */
public final class FormatLambda implements BoolCallback {
    public final byte kind;

    public FormatLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        DateTimeFormatBuilder.WithUtcOffset builder = (DateTimeFormatBuilder.WithUtcOffset) obj;
        if (kind == 27) {
            builder.chars(":");
        }
        builder.offsetSecondsOfMinute(Padding.ZERO);
        return Unit.INSTANCE;
    }
}
