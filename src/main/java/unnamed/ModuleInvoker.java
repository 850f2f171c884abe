/*
 * Two-argument callback that renders chip UI from arguments captured at construction. Kind 0 calls
 * ChipComposables.chipContent and any other kind calls ArrayUtils.chipList, both with the same
 * modifier, action, config, context, formatter and locale. The first argument is passed on as the
 * Composer. The second is read as a Number and its value is discarded. Each call returns Unit.
 */
package unnamed;

import android.content.Context;
import android.icu.util.ULocale;
import kotlin.Unit;

public final class ModuleInvoker implements BinaryFunction {
    public final byte kind;
    public final Modifier2 modifier;
    public final ChipAction chipAction;
    public final Config config;
    public final Context context;
    public final Formatter formatter;
    public final ULocale locale;
    public final int changed;

    public ModuleInvoker(Modifier2 modifier2, ChipAction chipAction, Config config, Context context, Formatter formatter, ULocale uLocale, int i, byte b) {
        this.kind = b;
        this.modifier = modifier2;
        this.chipAction = chipAction;
        this.config = config;
        this.context = context;
        this.formatter = formatter;
        this.locale = uLocale;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // changed | 1 turns on the lowest bit before CompositionLocalHelper.updateFlags
                // transforms it, so a stored 6 goes in as 7. The default branch does the same.
                int y = CompositionLocalHelper.updateFlags(this.changed | 1);
                ((Number) obj2).intValue();
                ChipComposables.chipContent(this.modifier, this.chipAction, this.config, this.context, this.formatter, this.locale, composer, y);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int y2 = CompositionLocalHelper.updateFlags(this.changed | 1);
                ((Number) obj2).intValue();
                ArrayUtils.chipList(this.modifier, this.chipAction, this.config, this.context, this.formatter, this.locale, composer2, y2);
                return Unit.INSTANCE;
        }
    }
}
