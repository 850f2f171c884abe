package unnamed;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.RememberObserver;

import org.maplibre.android.maps.Style;

import uniffi.ferrostar.UserLocation;

/**
 * The navigation map's own composition of map layers (over a MapApplier whose root LayerManager writes into the
 * loaded style): it draws the navigation puck where the user is, turned to the course. Made when the map's
 * style is loaded, given the user's position after each pass of the screen, disposed when the map leaves.
 */
public final class MapLayersComposition implements RememberObserver {
    private Composition composition;

    /** Starts the map composition over the style (once). */
    public void attach(Style style, CompositionContext parent) {
        if (composition == null) {
            StyleOver access = new StyleOver(style);
            composition = CompositionKt.Composition(new MapApplier(new LayerManager(access, null), access), parent);
        }
    }

    /** Shows the puck at the user's position (none without one), in the given colour. */
    public void show(UserLocation location, long color) {
        if (composition == null) {
            return;
        }
        PuckLocation puck = location == null ? null : PuckLocation.of(location);
        PuckStyle style = new PuckStyle(color);
        composition.setContent((kotlin.jvm.functions.Function2) (Object) new ComposableBlock(-1461045281, true, (BinaryFunction) (composer, changed) -> {
            if (puck != null) {
                ComposeUtils.showNavigationPuck(puck, style, (Composer) composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }).real);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        if (composition != null) {
            composition.dispose();
        }
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
