package unnamed;

import org.maplibre.android.style.sources.Source;

/** Stand-in for the Compose map library's Source: the app-side handle of one MapLibre style source. */
public abstract class SourceHandle {
    public abstract Source getSource();

    public final Source unwrap() {
        return getSource();
    }

    public final String getId() {
        return getSource().getId();
    }
}
