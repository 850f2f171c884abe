package unnamed;

/**
 * The navigation map's camera settings: the zoom while following the ride and the zoom of the free
 * camera, the pitch, the padding of the followed position and the padding of the map's content.
 */
public final class PreferenceStore {
    public final double navigationZoom;
    public final double zoom;
    public final double pitch;
    public final Padding padding;
    public final ContentPadding contentPadding;

    public PreferenceStore(double navigationZoom, double zoom, double pitch, Padding padding, Padding contentPadding) {
        this.navigationZoom = navigationZoom;
        this.zoom = zoom;
        this.pitch = pitch;
        this.padding = padding;
        this.contentPadding = contentPadding instanceof ContentPadding ? (ContentPadding) contentPadding
                : new ContentPadding(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom);
    }

    /** Kotlin's copy with the two paddings given: the bits of mask 1, 2, 4 keep the zooms and the pitch. */
    public static PreferenceStore copy(PreferenceStore store, Padding padding, Padding contentPadding, int mask) {
        return new PreferenceStore(store.navigationZoom, store.zoom, store.pitch, padding, contentPadding);
    }
}
