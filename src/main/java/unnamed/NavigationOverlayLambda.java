/*
 * Composable lambda with two bodies chosen by $$kind, which the constructor used sets: kind 0
 * shows a visual instruction with the distance to the next maneuver, kind 1 renders trip progress
 * and adds a rounded border while an observable boolean is true. data, extra and state hold
 * different types per kind, so invoke casts them according to $$kind.
 */
package unnamed;

import java.util.List;

import uniffi.ferrostar.TripProgress;
import uniffi.ferrostar.VisualInstruction;
import kotlin.Unit;

public final class NavigationOverlayLambda implements BinaryFunction {
    public final byte $$kind;
    /**
     * LayoutMetrics for kind 0, an observable Boolean for kind 1.
     */
    public final ObservableState state;
    /**
     * VisualInstruction for kind 0, TripProgress for kind 1.
     */
    public final Object data;
    /**
     * NavigationUiState for kind 0, Callback for kind 1.
     */
    public final Object extra;
    public final Modifier2 modifier;
    public final MeasureFormatter theme;

    public NavigationOverlayLambda(VisualInstruction visualInstruction, Modifier2 modifier2, NavigationUiState uiState, MeasureFormatter measureFormatter, LayoutMetrics layoutMetrics) {
        this.$$kind = 0;
        this.data = visualInstruction;
        this.modifier = modifier2;
        this.extra = uiState;
        this.theme = measureFormatter;
        this.state = layoutMetrics;
    }

    public NavigationOverlayLambda(Modifier2 modifier2, MeasureFormatter measureFormatter, TripProgress tripProgress, Callback callback, ObservableState observableState) {
        this.$$kind = 1;
        this.modifier = modifier2;
        this.theme = measureFormatter;
        this.data = tripProgress;
        this.extra = callback;
        this.state = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$$kind;
        Unit unit = Unit.INSTANCE;
        ObservableValue observableValue = this.state;
        Object obj3 = this.extra;
        Object obj4 = this.data;
        Modifier2 modifier2 = this.modifier;
        switch (b) {
            case 0: {
                VisualInstruction visualInstruction = (VisualInstruction) obj4;
                NavigationUiState uiState = (NavigationUiState) obj3;
                LayoutMetrics layoutMetrics = (LayoutMetrics) observableValue;
                UiComposer composer = (UiComposer) obj;
                int iIntValue = (Integer) obj2;
                AlignmentOption alignment = AlignmentOption.DEFAULT;
                // The second argument is false only when the low two bits of the mask equal 2:
                // mask 2 gives false, mask 3 gives true; the composer then runs the body or skips
                // the group.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // ComposerEmpty.EMPTY marks the first composition, so the ValueDispatcher
                    // around layoutMetrics is made once and reused afterwards.
                    Object objM = composer.rememberedValue();
                    if (objM == ComposerEmpty.EMPTY) {
                        objM = new ValueDispatcher(layoutMetrics, (byte) 22);
                        composer.updateRememberedValue(objM);
                    }
                    Modifier2 modifier2C = ArrayUtils.wrap(modifier2, (BoolCallback) objM);
                    composer.startReplaceGroup(1451546076);
                    composer.endGroup(false);
                    List items = uiState.instructionItems;
                    TripProgress progress = uiState.progress;
                    // The distance to the next maneuver is passed only when progress exists,
                    // otherwise null.
                    NavigationUiUtils.VisualInstructionContent(visualInstruction, progress != null ? Double.valueOf(progress.getDistanceToNextManeuver()) : null, modifier2C, this.theme, alignment, items, null, composer, 0, 192);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TripProgress tripProgress = (TripProgress) obj4;
                Callback callback = (Callback) obj3;
                UiComposer composer = (UiComposer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // While the observable is true the modifier gains a border of width 1 with
                    // corner 50 in a fixed ARGB colour.
                    if ((Boolean) observableValue.getValue()) {
                        long color = ColorConversions.fromArgb(1728053247);
                        RoundedShape shape = CornerShapes.rounded(50);
                        SolidColorBrush brush = new SolidColorBrush(color);
                        modifier2 = modifier2.then(new BorderElement(1.0f, brush, shape));
                    }
                    MutationPolicy mutationPolicy = NavigationViewModel.mutationPolicy;
                    ResourcesKt.render(modifier2, mutationPolicy, null, this.theme, NavigationOverlays.shadowColor, tripProgress, null, null, callback, composer, 48, 196);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
