package unnamed;

import androidx.compose.runtime.EffectsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the navigation map's rememberMapState: one MapState per composition place, with a camera
 * that starts looking at 0°/0° from far out (the screens move it to the user once a location is known)
 * and the composition's coroutine scope for its animations; it follows the user at the preferences' navigation
 * zoom until a switch to following stores another.
 */
public final class MapStates {
    private MapStates() {
    }

    public static MapState remember(Object cameraPreferences, mw composer, int changed) {
        CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer.real, 0, 1);
        Object value = composer.rememberedValue();
        if (value == EmptyMarker.INSTANCE) {
            CameraPosition2 start = new CameraPosition2(0.0, new Position(0.0, 0.0), 0.0, 1.0, new Padding());
            double followZoom = cameraPreferences instanceof PreferenceStore ? ((PreferenceStore) cameraPreferences).navigationZoom : 0.0;
            value = new MapState(new CameraController(start), scope, followZoom);
            composer.updateRememberedValue(value);
        }
        return (MapState) value;
    }
}
