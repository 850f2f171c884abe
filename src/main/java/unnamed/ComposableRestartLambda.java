/*
 * Stores a chip row's arguments and, when invoked with a composer, calls UiHelpers.chipRow again
 * with exactly those arguments and that composer, returning Unit. Only the changed flags are
 * adjusted between capture and replay; the second invoke argument is never read.
 */
package unnamed;

import kotlin.Unit;

/**
 * Captures every argument of one UiHelpers.chipRow call, so the call can be replayed with
 * identical arguments.
 */
public final class ComposableRestartLambda implements BinaryFunction {
    public final Modifier2 modifier;
    public final ChipAction action;
    public final ChipVariant variant;
    public final boolean enabled;
    public final Boolean checked;
    public final Callback onClick;
    public final long fontSize;
    public final ChipShape shape;
    public final boolean showLeading;
    public final boolean showTrailing;
    public final Callback onLeadingClick;
    public final Callback onTrailingClick;
    public final BinaryFunction leadingContent;
    public final BinaryFunction labelContent;
    public final ChipColors colors;
    public final BinaryFunction trailingContent;
    /**
     * Change bitmask captured from the original call; it is never modified, so every replay starts
     * from the same value.
     */
    public final int changed;

    public ComposableRestartLambda(Modifier2 modifier, ChipAction action, ChipVariant variant, boolean enabled,
            Boolean checked, Callback onClick, long fontSize, ChipShape shape, boolean showLeading,
            boolean showTrailing, Callback onLeadingClick, Callback onTrailingClick, BinaryFunction leadingContent,
            BinaryFunction labelContent, ChipColors colors, BinaryFunction trailingContent, int changed) {
        this.modifier = modifier;
        this.action = action;
        this.variant = variant;
        this.enabled = enabled;
        this.checked = checked;
        this.onClick = onClick;
        this.fontSize = fontSize;
        this.shape = shape;
        this.showLeading = showLeading;
        this.showTrailing = showTrailing;
        this.onLeadingClick = onLeadingClick;
        this.onTrailingClick = onTrailingClick;
        this.leadingContent = leadingContent;
        this.labelContent = labelContent;
        this.colors = colors;
        this.trailingContent = trailingContent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // The lowest bit is set before updateChangedFlags on every replay, e.g. a captured value
        // of 6 is passed on as 7, and 7 stays 7.
        int updatedChanged = CompositionLocalHelper.updateChangedFlags(changed | 1);
        UiHelpers.chipRow(modifier, action, variant, enabled, checked, onClick, fontSize, shape, showLeading,
                showTrailing, onLeadingClick, onTrailingClick, leadingContent, labelContent, colors,
                trailingContent, composer, updatedChanged);
        // BinaryFunction returns Object, so the Kotlin Unit singleton stands for no result.
        return Unit.INSTANCE;
    }
}
