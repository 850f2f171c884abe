/*
 * Composable label content showing the zoom truncated to an integer followed by ×, in the label
 * style of the current typography.
 */
package unnamed;

import kotlin.Unit;

public final class ZoomLabelContent implements BinaryFunction {
    public final double $zoom;

    public ZoomLabelContent(double d) {
        this.$zoom = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int iIntValue = (Integer) obj2;
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
            // The int cast truncates toward zero, so zoom 3.9 shows as 3×.
            TextComposables.Text(((int) this.$zoom) + "×", null, 0L, 0L, FontWeights.LABEL, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle, composer, 1572864, 0, 131006);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
