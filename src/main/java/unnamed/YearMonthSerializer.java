/*
 * Serializes a year-month value as a plain string under a primitive descriptor. Decoding uses the
 * ISO format: when the format is that ISO instance, the text is normalized and parsed by
 * java.time.YearMonth, and a parse failure becomes DateTimeFormatException. Encoding writes the
 * value's toString output.
 */
package unnamed;

import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import kotlin.Lazy;

public final class YearMonthSerializer implements KSerializer {
    public static final YearMonthSerializer INSTANCE = new YearMonthSerializer();
    public static final PrimitiveDescriptor descriptor = MatrixUtils.primitiveDescriptor("kotlinx.datetime.YearMonth");

    @Override
    public final Object deserialize(Decoder decoder) {
        String string;
        YearMonthCompanion companion = YearMonthValue.Companion;
        string = decoder.decodeString();
        Lazy isoFormat = YearMonthFormats.ISO;
        DateTimeFormat format = (DateTimeFormat) isoFormat.getValue();
        companion.getClass();
        string.getClass();
        format.getClass();
        // An identity check against the ISO format picks the java.time parsing path, and any other
        // format uses its own parse method.
        if (format == (DateTimeFormat) isoFormat.getValue()) {
            try {
                String text = string.toString();
                text.getClass();
                return new YearMonthValue(YearMonth.parse(KotlinHelpers.normalizeYearMonth(3, text)));
            } catch (DateTimeParseException e) {
                // Wrapping the exception means callers only need to catch DateTimeFormatException,
                // not the java.time exception.
                throw new DateTimeFormatException(e);
            }
        } else {
            return (YearMonthValue) format.parse(string);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        YearMonthValue yearMonth = (YearMonthValue) obj;
        yearMonth.getClass();
        // The encoded text is whatever YearMonthValue.toString returns, so deserialize must accept
        // that form for a round trip to work.
        encoder.encodeString(yearMonth.toString());
    }
}
