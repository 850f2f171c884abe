/*
 * Holds a MapLibre source and a byte variant that tells getSource which concrete source type to
 * cast it to. Variant 4 returns the source uncast, and 0 to 3 cast it to custom-geometry, image,
 * raster-DEM and raster sources. Any other value casts it to VectorSource. A variant that does not
 * match the real source therefore fails with ClassCastException when getSource is called, not at
 * construction.
 */
package unnamed;

import org.maplibre.android.style.sources.CustomGeometrySource;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.RasterDemSource;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;

public final
class TypedSourceAccessor extends SourceHandle {
    public final
    byte variant;
    public final
    Source source;

    public TypedSourceAccessor(Source source, byte variant) {
        super();

        this.variant = variant;
        this.source = source;
    }

    @Override  // unnamed.SourceHandle
    public final
    Source getSource() {

        switch (this.variant) {
            case 4: {
                return this.source;
            }
            case 0: {
                return ((CustomGeometrySource) this.source);
            }
            case 1: {
                return ((ImageSource) this.source);
            }
            case 2: {
                return ((RasterDemSource) this.source);
            }
            case 3: {
                return ((RasterSource) this.source);
            }
        }

        // Any variant outside 0 to 4, such as 5, ends here. A null source passes every cast and
        // comes back as null.
        return ((VectorSource) this.source);
    }
}
