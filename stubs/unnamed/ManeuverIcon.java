package unnamed;

import android.content.Context;

import java.util.Locale;

import uniffi.ferrostar.ManeuverModifier;
import uniffi.ferrostar.ManeuverType;

/**
 * Stand-in for Ferrostar's maneuver icon lookup (renamed into this package): the drawable named
 * direction_TYPE_MODIFIER (e.g. direction_turn_slight_right) in the app's resources, 0 when there is none.
 */
public final class ManeuverIcon {
    public final int resourceId;

    public ManeuverIcon(Context context, ManeuverType type, ManeuverModifier modifier) {
        String name = "direction_" + type.name().toLowerCase(Locale.ROOT) + "_" + modifier.name().toLowerCase(Locale.ROOT);
        resourceId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
