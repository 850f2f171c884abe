/*
 * One-argument callback whose kind byte selects a job. Kinds 0 to 5 add pieces to a
 * kotlinx-datetime UTC-offset format builder, nesting further ValueConverter or FormatLambda
 * instances as sections. Kinds 6 to 22 convert between UI value types and Vector1, Vector2 or
 * Vector4 components. Kinds 23, 24 and the default unwrap or pass through a value. Builder kinds
 * return Unit, and converter kinds return the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;

public final class ValueConverter implements BoolCallback {
    public final byte kind;

    public ValueConverter(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DateTimeFormatBuilder.WithUtcOffset builder = (DateTimeFormatBuilder.WithUtcOffset) obj;
                builder.getClass();
                // optional prints Z in place of its section when every field in the section is
                // zero, so a zero offset formats as Z. Other offsets use kind 3's layout, for
                // example +05:30.
                DateTimeFormatBuilderKt.optional(builder, "Z", new ValueConverter((byte) 3));
                return unit;
            case 1:
                DateTimeFormatBuilder.WithUtcOffset builder2 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                builder2.getClass();
                // Writes a literal lowercase z.
                builder2.chars("z");
                return unit;
            case 2:
                DateTimeFormatBuilder.WithUtcOffset builder3 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                builder3.getClass();
                // Same Z rule, but kind 4 writes the hours and an optional minutes part with no
                // colon, for example +0530.
                DateTimeFormatBuilderKt.optional(builder3, "Z", new ValueConverter((byte) 4));
                return unit;
            case 3:
                DateTimeFormatBuilder.WithUtcOffset builder4 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                builder4.getClass();
                // Hours and minutes are zero-padded to two digits, so 5 h 30 min prints as +05:30.
                builder4.offsetHours(Padding.ZERO);
                builder4.chars(":");
                builder4.offsetMinutesOfHour(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(builder4, "", new FormatLambda((byte) 27));
                return unit;
            case 4:
                DateTimeFormatBuilder.WithUtcOffset builder5 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                builder5.getClass();
                builder5.offsetHours(Padding.ZERO);
                // The nested minutes section is left out when all of its fields are zero.
                DateTimeFormatBuilderKt.optional(builder5, "", new ValueConverter((byte) 5));
                return unit;
            case 5:
                DateTimeFormatBuilder.WithUtcOffset builder6 = (DateTimeFormatBuilder.WithUtcOffset) obj;
                builder6.getClass();
                builder6.offsetMinutesOfHour(Padding.ZERO);
                DateTimeFormatBuilderKt.optional(builder6, "", new FormatLambda((byte) 28));
                return unit;
            case 6:
                return new Vector1(((Number) obj).floatValue());
            case 7:
                return new Vector1(((Integer) obj).intValue());
            case 8:
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return (int) ((Vector1) obj).v1;
            case 9:
                return new Vector1(((DpValue) obj).value);
            case 10:
                return new DpValue(((Vector1) obj).v1);
            case 11:
                long j = ((DpPoint) obj).packed;
                return new Vector2(DpPoint.unpackX(j), DpPoint.unpackY(j));
            case 12:
                // Both floats are packed into one long: first in the high bits, second in the low bits
                Vector2 vector = (Vector2) obj;
                long high = Float.floatToRawIntBits(vector.v1);
                // For example, (1.0, 2.0) has bits 0x3F800000 and 0x40000000, giving
                // 0x3F80000040000000. Masking the low part stops sign extension from overwriting
                // the high bits.
                return new DpPoint(Float.floatToRawIntBits(vector.v2) & 0xffffffffL | high << 32);
            case 13:
                long sizePacked = ((SizeValue) obj).packed;
                // Reverses the packing: shifting brings the high 32 bits down and the int cast
                // drops the rest, while the mask keeps the low 32 bits.
                return new Vector2(Float.intBitsToFloat((int) (sizePacked >> 32)),
                        Float.intBitsToFloat((int) (sizePacked & 0xffffffffL)));
            case 14:
                Vector2 vector2 = (Vector2) obj;
                long high2 = Float.floatToRawIntBits(vector2.v1);
                return new SizeValue(Float.floatToRawIntBits(vector2.v2) & 0xffffffffL | high2 << 32);
            case 15:
                long offsetPacked = ((OffsetValue) obj).packed;
                return new Vector2(Float.intBitsToFloat((int) (offsetPacked >> 32)),
                        Float.intBitsToFloat((int) (offsetPacked & 0xffffffffL)));
            case 16:
                Vector2 vector3 = (Vector2) obj;
                long high3 = Float.floatToRawIntBits(vector3.v1);
                return new OffsetValue(Float.floatToRawIntBits(vector3.v2) & 0xffffffffL | high3 << 32);
            case 17:
                long intOffsetPacked = ((IntOffsetValue) obj).packed;
                // Both parts are read back as signed ints, so negative coordinates survive; a high
                // word of 0xFFFFFFFF gives -1.
                return new Vector2((int) (intOffsetPacked >> 32), (int) (intOffsetPacked & 0xffffffffL));
            case 18:
                Vector2 vector4 = (Vector2) obj;
                // Math.round rounds half up: 2.5 gives 3 and -2.5 gives -2.
                int roundX = Math.round(vector4.v1);
                return new IntOffsetValue(Math.round(vector4.v2) & 0xffffffffL | (long) roundX << 32);
            case 19:
                long intSizePacked = ((IntSizeValue) obj).packed;
                return new Vector2((int) (intSizePacked >> 32), (int) (intSizePacked & 0xffffffffL));
            case 20:
                // Sizes cannot be negative, so both parts are clamped at zero
                Vector2 vector5 = (Vector2) obj;
                // For example, (-3.2, 4.6) rounds to (-3, 5) and is stored as (0, 5).
                int roundWidth = Math.round(vector5.v1);
                int width = roundWidth < 0 ? 0 : roundWidth;
                int roundHeight = Math.round(vector5.v2);
                int height = roundHeight >= 0 ? roundHeight : 0;
                return new IntSizeValue((long) width << 32 | height & 0xffffffffL);
            case 21:
                RectValue rect = (RectValue) obj;
                // The rect edges map to components in the order left, top, right, bottom; kind 22
                // reverses this.
                return new Vector4(rect.left, rect.top, rect.right, rect.bottom);
            case 22:
                Vector4 vector6 = (Vector4) obj;
                return new RectValue(vector6.v1, vector6.v2, vector6.v3, vector6.v4);
            case 23:
                return Float.valueOf(((Vector1) obj).v1);
            case 24:
                return ((ConvertedValue) obj).value;
            default:
                // The default returns its argument unchanged after a null check by getClass().
                PassThroughValue passThrough = (PassThroughValue) obj;
                passThrough.getClass();
                return passThrough;
        }
    }
}
