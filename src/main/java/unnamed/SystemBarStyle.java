package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** A system bar's style (AndroidX activity's SystemBarStyle.auto, BarAppearance) under the name the edge-to-edge impls take. */
public class SystemBarStyle extends BarAppearance {
    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        super(lightScrim, darkScrim, detectDarkMode);
    }
}
