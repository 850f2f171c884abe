package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * The system bar styles' dark mode check (kind 22): true when the resources are in night mode.
 */
public final class DarkScrimCheck implements Function1<Resources, Boolean> {
    public final byte kind;

    public DarkScrimCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        switch (kind) {
            default:
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }
}
