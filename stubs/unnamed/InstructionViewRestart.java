/*
 * Re-invokes VisualInstructionContent with the captured arguments, ignoring the changed argument
 * it is given and passing updateChangedFlags(changed | 1).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import uniffi.ferrostar.VisualInstruction;

/** Restart block of NavigationUiUtils.VisualInstructionContent: composes the banner again with the captured arguments. */
public final class InstructionViewRestart implements BinaryFunction {
    private final VisualInstruction instruction;
    private final Double distance;
    private final Modifier2 modifier;
    private final MeasureFormatter formatter;
    private final InstructionTheme theme;
    private final List list;
    private final ComposableContent content;
    private final int changed;
    private final int defaults;

    public InstructionViewRestart(VisualInstruction instruction, Double distance, Modifier2 modifier, MeasureFormatter formatter, InstructionTheme theme,
            List list, ComposableContent content, int changed, int defaults) {
        this.instruction = instruction;
        this.distance = distance;
        this.modifier = modifier;
        this.formatter = formatter;
        this.theme = theme;
        this.list = list;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        NavigationUiUtils.VisualInstructionContent(instruction, distance, modifier, formatter, theme, list, content, (UiComposer) composer,
                CompositionLocalHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
