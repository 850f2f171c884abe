package unnamed;

/** Stand-in for Compose UI's LocalDensity; without a provider it reads the system display metrics. */
public final class UiLocals {
    public static final CompositionLocalKey density = CompositionLocalKey.of(() -> {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        return new DensityValue(res.getDisplayMetrics().density, res.getConfiguration().fontScale);
    });

    private UiLocals() {
    }
}
