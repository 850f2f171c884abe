// Stand-in for MapLibre Native Android's org.maplibre.android.style.sources.ImageSource. The app only
// tells this kind of source apart from the others, so it is kept by its id alone.
package org.maplibre.android.style.sources;

public class ImageSource extends Source {
    public ImageSource(String id) {
        super(id);
    }
}
