package unnamed;

import android.graphics.Path;

/** Stand-in for Compose UI's AndroidPath: the platform Path it builds. */
public final class PathWrapper implements ShapePath {
    public final Path path;
    /** The same platform path, under the name VectorPropertyType reads. */
    public final Path androidPath;

    public PathWrapper(Path path) {
        this.path = path;
        this.androidPath = path;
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

    public static void addRect(PathWrapper path, RectValue rect) {
        path.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
    }

    /**
     * Makes this path the combination of the two by the operation (Compose's PathOperation: 0
     * difference, 1 intersect, 2 union, 3 xor, 4 reverse difference); true when it could.
     */
    public boolean combine(PathWrapper first, PathWrapper second, int operation) {
        Path.Op op = operation == 0 ? Path.Op.DIFFERENCE : operation == 1 ? Path.Op.INTERSECT
                : operation == 3 ? Path.Op.XOR : operation == 4 ? Path.Op.REVERSE_DIFFERENCE : Path.Op.UNION;
        return path.op(first.path, second.path, op);
    }

    public void reset() {
        path.reset();
    }
}
