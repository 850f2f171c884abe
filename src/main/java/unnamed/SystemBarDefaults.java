package unnamed;

import androidx.activity.EdgeToEdge;

/**
 * AndroidX activity's edge-to-edge defaults: the scrims of a navigation bar without its own, and
 * the styler picked once per process.
 */
public abstract class SystemBarDefaults {
    public static final int defaultLightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int defaultDarkScrim = EdgeToEdge.getDefaultDarkScrim();
    public static SystemBarStyler styler;
}
