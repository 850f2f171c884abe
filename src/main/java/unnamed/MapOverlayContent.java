/*
 * Composable lambda body that draws the navigation map overlay. It shows an optional progress
 * indicator, a status banner and the route layer, plus an accuracy circle when both a user
 * location and a zoomLevel value exist. All state holders are read again on each invocation. Each
 * conditional branch opens a group with its own key and closes it, so the composer's groups stay
 * balanced whichever branch runs.
 */
package unnamed;

import app.vallelin.NavigationActivity;

import uniffi.ferrostar.GeographicCoordinate;
import uniffi.ferrostar.UserLocation;
import kotlin.Unit;

public final class MapOverlayContent implements TernaryFunction {
    public final ObservableState isMapVisible;
    public final ObservableState isMuted;
    public final DerivedState routeState;
    public final DerivedState zoomLevel;
    public final MapState styleConfig;

    public MapOverlayContent(
            final ObservableState isMapVisible,
            final ObservableState isMuted,
            final DerivedState routeState,
            final ObservableState zoomLevel,
            final MapState styleConfig) {
        this.isMapVisible = isMapVisible;
        this.isMuted = isMuted;
        this.routeState = routeState;
        this.zoomLevel = zoomLevel;
        this.styleConfig = styleConfig;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        final NavigationViewState scope = (NavigationViewState) p0;
        final UiComposer composer = (UiComposer) p1;
        final int i = (Integer) p2;
        NavigationCompanion companion = NavigationActivity.Companion;
        scope.getClass();
        DerivedState mapVisible = this.isMapVisible;
        // The two branches use distinct group keys so the composer can tell them apart. The else
        // branch opens an empty group so the endGroup below always has a matching start.
        if ((Boolean) mapVisible.getValue()) {
            composer.startGroup(49443853);
            NavigationComposables.progressIndicator(0, composer);
        } else {
            composer.startGroup(1532770016);
        }
        composer.endGroup(false);
        NavigationComposables.statusBanner((Boolean) mapVisible.getValue(), (Boolean) isMuted.getValue(), composer, 0);
        // Only bits 1 to 3 of the incoming flags are passed on to routeLayer.
        NavigationComposables.routeLayer(scope, (RainOverlay) routeState.getValue(), (Boolean) mapVisible.getValue(), composer, i & 0xe);
        UserLocation userLocation = scope.userLocation;
        GeographicCoordinate coordinate = userLocation != null ? userLocation.getCoordinates() : null;
        if (coordinate == null) {
            composer.startGroup(1533118765);
            composer.endGroup(false);
        } else {
            composer.startGroup(1533118766);
            // The cast requires this state to hold a Double or null. A null value skips the circle
            // but still opens and closes its own group.
            Number value = (Double) zoomLevel.getValue();
            if (value == null) {
                composer.startGroup(1632878602);
                composer.endGroup(false);
            } else {
                composer.startGroup(1632878603);
                double doubleValue = value.doubleValue();
                double zoom = this.styleConfig.camera.getPosition().zoom;
                // The third argument is cos(latitude) times the constant, divided by 2^zoom × 512.
                // At latitude 60 the cosine is 0.5, which halves the result, and each zoom step up
                // halves it again.
                NavigationComposables.accuracyCircle(coordinate, doubleValue,
                        Math.cos(coordinate.getLat() * 3.141592653589793 / 180.0) * 3.6067515030000005E09
                        / (Math.pow(2.0, zoom) * 512.0), (Boolean) mapVisible.getValue(), composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
