package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for foundation and material3 pieces NavigationUiUtils calls under one merged name: padding, HorizontalDivider, LazyColumn, rememberComposableLambda. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** rememberComposableLambda(key, block): the runtime's composable lambda, the same object across recompositions. */
    public static ComposableBlock rememberLambda(int key, Object block, mw composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static Modifier2 padding(Modifier2 modifier, float all) {
        return PaddingModifiersKt.paddingAll(modifier, all);
    }

    /** HorizontalDivider(modifier, thickness, color); bits 1 and 4 of defaults take the default modifier and colour. */
    public static void divider(Modifier2 modifier, float thickness, long color, mw composer, int changed, int defaults) {
        UiNodes.divider(composer, (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier, thickness,
                (defaults & 4) != 0 ? ColorUtils.UNSPECIFIED : color);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, reverseLayout,
     * flingBehavior, content): the content declares items on a LazyColumnScope and every item is composed.
     */
    public static void lazyColumn(Modifier2 modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            boolean reverseLayout, Object flingBehavior, Function1<?, ?> content, mw composer, int changed) {
        UiNodes.lazyColumn(composer, modifier, verticalArrangement, content);
    }
}
