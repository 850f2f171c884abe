package unnamed;

import android.graphics.Path;

/** Stand-in for Compose UI's Path() factory. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathWrapper create() {
        return new PathWrapper(new Path());
    }
}
