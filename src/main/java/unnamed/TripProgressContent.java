package unnamed;

import kotlin.Unit;

/**
 * The progress slot of the navigation map: the trip progress card (NavigationOverlayLambda's kind 1) for the
 * UI state's progress, with the exit action; bordered in the dark theme.
 */
public final class TripProgressContent implements QuaternaryFunction {
    public final MeasureFormatter formatter;
    public final ObservableState darkTheme;

    public TripProgressContent(MeasureFormatter formatter, ObservableState darkTheme) {
        this.formatter = formatter;
        this.darkTheme = darkTheme;
    }

    @Override
    public Object invoke(Object uiState, Object onTapExit, Object composer, Object changed) {
        NavigationUiState ui = (NavigationUiState) uiState;
        if (ui.progress != null) {
            new NavigationOverlayLambda(ModifierCompanion.INSTANCE, formatter, ui.progress, (Callback) onTapExit, darkTheme).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }

}
