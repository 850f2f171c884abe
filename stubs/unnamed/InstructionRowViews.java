package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Ferrostar's instruction row (the maneuver banner's first row and each step of its expanded
 * list): a row holding the leading content (the maneuver icon) and a column with the distance to the
 * maneuver, formatted by the formatter, above the instruction text.
 */
public final class InstructionRowViews {
    private InstructionRowViews() {
    }

    public static void primaryInstructionRow(String text, MeasureFormatter formatter, Double distance, InstructionTheme theme, Object content,
            mw composer, int changed) {
        UiNodes.row(composer, ModifierCompanion.INSTANCE, Arrangements.START, null, (c, ch) -> {
            if (content != null) {
                ComposableBlock.call(content, composer, 0);
            }
            UiNodes.column(composer, ModifierCompanion.INSTANCE, null, null, (c2, ch2) -> {
                if (distance != null) {
                    UiNodes.text(composer, formatter.format(distance), ModifierCompanion.INSTANCE, theme);
                }
                UiNodes.text(composer, text, ModifierCompanion.INSTANCE, theme);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }
}
