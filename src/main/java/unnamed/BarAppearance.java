package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;

import kotlin.jvm.functions.Function1;

/**
 * AndroidX activity's SystemBarStyle.auto: the bar takes lightScrim in light mode and darkScrim in
 * dark mode, as detectDarkMode tells.
 */
public class BarAppearance {
    public final int lightScrim;
    public final int darkScrim;
    public final Function1<Resources, Boolean> detectDarkMode;
    public final SystemBarStyle style;

    public BarAppearance(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }
}
