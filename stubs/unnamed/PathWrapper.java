package unnamed;

import android.graphics.Path;

/** Stand-in for Compose UI's AndroidPath: the platform Path it builds. */
public final class PathWrapper implements ShapePath {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }

    @Override
    public Path platformPath() {
        return path;
    }

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void close() {
        path.close();
    }
}
