package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.datetime.LocalDate;

/**
 * R8's merged lazy initializers of kotlinx-datetime's LocalDateFormat.kt, whose statics Codecs holds:
 * kind 23 is ISO_DATE, kind 24 ISO_DATE_BASIC, here the real library's public LocalDate.Formats.
 */
public final class StaticFactory implements Function0 {
    public final byte kind;

    public StaticFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 23 ? LocalDate.Formats.INSTANCE.getISO() : LocalDate.Formats.INSTANCE.getISO_BASIC();
    }
}
