/*
 * Composable item content for a list of route steps. For the item at the given index it shows the
 * step's first visual instruction as a primary instruction row with the step's distance, followed
 * by a vertical spacer and a divider. The scope and index bits of changed are filled in first.
 * composer.P then chooses between composing the body and skipToGroupEnd.
 */
package unnamed;

import java.util.List;

import uniffi.ferrostar.RouteStep;
import uniffi.ferrostar.VisualInstruction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final
class RouteStepInstructionContent implements QuaternaryFunction {
    public final
    List steps;
    public final
    MeasureFormatter formatter;
    public final
    InstructionTheme theme;
    public final
    ContentFunction contentBuilder;

    public RouteStepInstructionContent(List steps, MeasureFormatter formatter, InstructionTheme theme, ContentFunction contentBuilder) {
        super();

        this.steps = steps;
        this.formatter = formatter;
        this.theme = theme;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final
    Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {

        ListItemScope scope = ((ListItemScope) scopeValue);
        int index = ((Number) indexValue).intValue();
        Composer composer = ((Composer) composerValue);
        int changed = ((Number) changedValue).intValue();
        // When both bits under mask 6 are clear, they are filled from composer.changed(scope): 4
        // if it reports a change, otherwise 2.
        if ((changed & 6) == 0) {
            changed = (composer.changed(scope) ? 4 : 2) | changed;
        }

        // The index bits under mask 0x30 are filled the same way with 0x20 or 16. For example,
        // changed 0 with neither reported changed becomes 2 | 16 = 18, and 18 & 0x93 = 18, which
        // is not 146.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 0x20 : 16;
        }

        if (composer.P(changed & 1, (changed & 0x93) != 146)) {
            // index must lie within steps, or get throws IndexOutOfBoundsException.
            RouteStep routeStep = ((RouteStep) this.steps.get(index));
            composer.Y(1805969642);
            // Only the first visual instruction is used, and a step with none gets no row, spacer
            // or divider.
            VisualInstruction visualInstruction = ((VisualInstruction) CollectionsKt.firstOrNull(routeStep.getVisualInstructions()));
            if (visualInstruction == null) {
                composer.Y(1806007119);
                composer.q(false);
            }
            else {
                composer.Y(1806007120);
                // The row's trailing content is InstructionContentLambda variant 1, capturing
                // contentBuilder and the instruction, made through Checks.rememberComposableLambda
                // with a fixed key.
                InstructionRowViews.primaryInstructionRow(visualInstruction.getPrimaryContent().getText(), this.formatter, routeStep.getDistance(), this.theme, Checks.rememberComposableLambda(1660605866, new InstructionContentLambda(this.contentBuilder, visualInstruction, ((byte) 1)), composer), composer, 0x6000);
                Spacers.spacer(composer, PaddingModifiersKt.paddingVertical(ModifierCompanion.INSTANCE, 8f));
                Checks.divider(null, 1f, 0L, composer, 0x30, 5);
                composer.q(false);
            }

            // Each branch pairs its own Y with one q(false), and this q(false) pairs with the Y
            // made before the branch.
            composer.q(false);
        }
        else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
