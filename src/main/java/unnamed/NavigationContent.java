/*
 * Turns the stored settings into the screen's state holders and builds the navigation screen from
 * them on every composition. The remember helper keeps each holder across compositions, so the
 * preferences only seed the first values. After that, the states change only through the screen.
 * The rain segments are collected anew on each call and passed along with the states.
 */
package unnamed;

import android.content.SharedPreferences;

import app.vallelin.NavigationActivity;

/**
 * The navigation activity's composition root: the screen's states, remembered once and started from the
 * settings (flat map, course up, theme, route line, performance overlay, road conditions, units, time
 * format; the settings sheet starts closed), then the screen itself.
 */
public final class NavigationContent implements BinaryFunction {
    public final AppSettings settings;
    public final NavigationActivity activity;
    public final MeasureFormatter formatter;
    public final boolean imperial;

    public NavigationContent(AppSettings settings, NavigationActivity activity, MeasureFormatter formatter, boolean imperial) {
        this.settings = settings;
        this.activity = activity;
        this.formatter = formatter;
        this.imperial = imperial;
    }

    /**
     * Returns the composer's stored value if it has one. Only when the slot holds the empty marker
     * does it create a state from initial and store it, so later calls ignore initial.
     */
    private static ObservableState remember(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = StateFactory.stateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (ObservableState) value;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        SharedPreferences prefs = settings.prefs;
        String perfMode = prefs.getString("perfMode", null);
        // Without a stored "perfMode", the mode comes from the "perfOverlay" flag: true gives
        // "full", and false or absent gives "off".
        if (perfMode == null) {
            perfMode = prefs.getBoolean("perfOverlay", false) ? "full" : "off";
        }
        ObservableState flatMap = remember(composer, prefs.getBoolean("flatMap", false));
        ObservableState courseUp = remember(composer, prefs.getBoolean("headingUp", true));
        MutableValue theme = (MutableValue) remember(composer, prefs.getString("theme", "auto"));
        // Computed from the theme state once, when first remembered; later theme changes do not
        // recompute it here.
        ObservableState dark = remember(composer, NavigationActivity.isDarkTheme(theme));
        ObservableState sheet = remember(composer, Boolean.FALSE);
        ObservableState route = remember(composer, prefs.getBoolean("showRoute", true));
        ObservableState perf = remember(composer, perfMode);
        ObservableState conditions = remember(composer, prefs.getBoolean("showConditions", false));
        ObservableState units = remember(composer, prefs.getString("units", "metric"));
        ObservableState timeFormat = remember(composer, prefs.getString("timeFormat", "24h"));
        // Not remembered: each composition collects the view model's rain segments again.
        DerivedState rain = StateCollector.collect(NavigationViewModel.INSTANCE.getRainSegments(), composer);
        return new NavigationScreen(activity, settings, flatMap, courseUp, dark, formatter, imperial, sheet, route, rain, perf, conditions,
                units, timeFormat).invoke(composer, changed);
    }
}
