package unnamed;

import kotlin.Unit;

/**
 * The instruction slot of the navigation map: the maneuver banner (NavigationOverlayLambda's kind 0) for the
 * UI state's current instruction, reporting its height into the layout metrics.
 */
public final class ManeuverBannerContent implements QuaternaryFunction {
    public final LayoutMetrics layoutMetrics;
    public final MeasureFormatter formatter;

    public ManeuverBannerContent(LayoutMetrics layoutMetrics, MeasureFormatter formatter) {
        this.layoutMetrics = layoutMetrics;
        this.formatter = formatter;
    }

    @Override
    public Object invoke(Object modifier, Object uiState, Object composer, Object changed) {
        NavigationUiState ui = (NavigationUiState) uiState;
        if (ui.visualInstruction != null) {
            new NavigationOverlayLambda(ui.visualInstruction, (Modifier2) modifier, ui, formatter, layoutMetrics).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
