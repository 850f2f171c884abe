package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the Compose map library's GeoJsonOptions (what a GeoJSON source is asked for): cluster
 * zoom limit, synchronous updates and cluster properties. The mask constructor is Kotlin's
 * all-defaults form: no clustering past zoom 14, asynchronous updates, no cluster properties.
 */
public final class SourceDefinition {
    public final int clusterMaxZoom;
    public final boolean synchronousUpdate;
    public final Map clusterProperties;

    public SourceDefinition(int clusterMaxZoom, boolean synchronousUpdate, Map clusterProperties) {
        this.clusterMaxZoom = clusterMaxZoom;
        this.synchronousUpdate = synchronousUpdate;
        this.clusterProperties = clusterProperties;
    }

    public SourceDefinition(int defaultsMask) {
        this(14, false, Collections.emptyMap());
    }
}
