package unnamed;

import android.content.Context;

import org.maplibre.android.maps.MapView;

/**
 * Stands in for maplibre-compose's car-app map screen (not served): the navigation map on the car's
 * surface. The map is a stand-in MapView remembered in the composition, showing the given style; once
 * it is ready the map state's camera is bound to it (so the camera's moves move the map), and the route
 * overlay's content is composed over it; the viewport holder gets what the car's scroll and fling move
 * (the map state, density, fling time and map size). The session is what the real screen follows; the
 * stand-in keeps the camera where the map state puts it.
 */
public final class ComposableScreen {
    /** The shown car map (a MapLibreMap) and the session's UI state, for the route overlay composed over it. */
    public static final CompositionLocalKey map = CompositionLocalKey.of(() -> null);
    public static final CompositionLocalKey uiState = CompositionLocalKey.of(() -> null);

    private ComposableScreen() {
    }

    public static void mapScreen(Modifier2 modifier, String styleUrl, MapState mapState, PreferenceStore store, Object session,
                                 Object locationSource, RouteOverlayBuilder overlay, AnimatedValueHolder viewport, mw composer, int changed) {
        composer.startReplaceGroup(-1153281042);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new MapView((Context) composer.consume(AndroidLocals.context));
            composer.updateRememberedValue(remembered);
        }
        MapView view = (MapView) remembered;
        f60 density = (f60) composer.consume(UiLocals.density);
        boolean styleChanged = composer.changed(styleUrl) | composer.changed(mapState);
        Object shown = composer.rememberedValue();
        if (styleChanged || shown == EmptyMarker.INSTANCE) {
            view.getMapAsync(map -> {
                map.setStyle(styleUrl, null);
                mapState.camera.bind(new MapBinding(new MapProjector(map, density)));
            });
            // The car's scroll and fling move this map: a fling travels 0.3 s of its velocity.
            android.util.DisplayMetrics metrics = view.getContext().getResources().getDisplayMetrics();
            if (viewport != null) {
                viewport.animationState = new ViewingAnimation(mapState, density, 0.3f,
                        ((long) metrics.widthPixels << 32) | (metrics.heightPixels & 0xFFFFFFFFL));
            }
            composer.updateRememberedValue(styleUrl);
        }
        if (overlay != null && overlay.navigationPath != null) {
            // The route overlay gets the shown map and the session's UI state.
            Object state = session instanceof NavigationSession
                    ? StateCollector.collect(((NavigationSession) session).state, composer).getValue() : null;
            ComposableContent path = overlay.navigationPath;
            org.maplibre.android.maps.MapLibreMap[] shownMap = new org.maplibre.android.maps.MapLibreMap[1];
            view.getMapAsync(map -> shownMap[0] = map);
            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                    new androidx.compose.runtime.ProvidedValue[] {map.provides(shownMap[0]), uiState.provides(state)},
                    (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (inner, flags) -> {
                        path.render(0, mw.of(inner));
                        return kotlin.Unit.INSTANCE;
                    }, composer.real, 0);
            // The map state's camera follows the location the map shows.
            androidx.compose.runtime.EffectsKt.SideEffect(() -> {
                mapState.follow(state instanceof NavigationUiState ? ((NavigationUiState) state).location : null);
                return kotlin.Unit.INSTANCE;
            }, composer.real, 0);
        }
        composer.end(false);
    }

    /** A layer block on the modifier chain, kept as a plain value. */
    public static Modifier2 applyModifier(Modifier2 modifier, ModifierBlock block) {
        return modifier.then(new PlainElement("graphicsLayer", block));
    }
}
