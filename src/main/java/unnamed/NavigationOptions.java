package unnamed;

/**
 * What the navigation map shows of its own: the mute button, the zoom buttons, the recenter button (the
 * screen brings its own controls) and the style of the route line (null for the default).
 */
public final class NavigationOptions {
    public final boolean showMute;
    public final boolean showZoom;
    public final boolean showRecenter;
    public final Object routeStyle;

    public NavigationOptions(boolean showMute, boolean showZoom, boolean showRecenter, Object routeStyle) {
        this.showMute = showMute;
        this.showZoom = showZoom;
        this.showRecenter = showRecenter;
        this.routeStyle = routeStyle;
    }
}
