package unnamed;

/**
 * Stand-in for Compose UI's Android composition locals (LocalConfiguration, LocalContext, LocalView). The
 * host that sets the content provides them (see provided); read without a provider they fail as in Compose.
 */
public final class AndroidLocals {
    public static final CompositionLocalKey configuration = CompositionLocalKey.of(() -> missing("LocalConfiguration"));
    public static final CompositionLocalKey context = CompositionLocalKey.of(() -> missing("LocalContext"));
    public static final CompositionLocalKey view = CompositionLocalKey.of(() -> missing("LocalView"));

    private AndroidLocals() {
    }

    private static Object missing(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** The values a host provides for a view in a context: configuration, context, view and density. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.ProvidedValue<Object>[] provided(android.content.Context ctx, android.view.View hostView) {
        android.util.DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        android.content.res.Configuration config = ctx.getResources().getConfiguration();
        return new androidx.compose.runtime.ProvidedValue[] {
            configuration.provides(config), context.provides(ctx), view.provides(hostView),
            UiLocals.density.provides(new DensityValue(metrics.density, config.fontScale))
        };
    }
}
