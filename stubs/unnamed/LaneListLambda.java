/*
 * Skips the first collection entry (the current step) and declares one lazy item per remaining
 * entry; an empty collection gives zero items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

/**
 * Stand-in for Ferrostar's expanded instruction list: declares one item for each remaining step after the
 * current one, each drawn by {@link RouteStepInstructionContent}.
 */
public final class LaneListLambda implements BoolCallback {
    public final Collection<?> rows;
    public final MeasureFormatter formatter;
    public final InstructionTheme theme;
    public final Object rowContent;
    public final byte kind;

    public LaneListLambda(Collection<?> rows, MeasureFormatter formatter, InstructionTheme theme, Object rowContent, byte kind) {
        this.rows = rows;
        this.formatter = formatter;
        this.theme = theme;
        this.rowContent = rowContent;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        List<Object> steps = new ArrayList<>(rows);
        List<Object> later = steps.isEmpty() ? steps : steps.subList(1, steps.size());
        ContentFunction content = (instruction, composer, changed) -> ComposableBlock.call(rowContent, instruction, composer, changed);
        ((LazyColumnScope) scope).items(later.size(), null, null, new RouteStepInstructionContent(later, formatter, theme, content));
        return Unit.INSTANCE;
    }
}
