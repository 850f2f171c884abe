package unnamed;

/**
 * One Web Mercator tile (zoom, x, y) used as an offline-map cell. Its id is the key under which
 * the downloader stores and groups it.
 */
public final class MapCell {
    public final int zoom;
    public final int x;
    public final int y;

    public MapCell(int zoom, int x, int y) {
        this.zoom = zoom;
        this.x = x;
        this.y = y;
    }

    public String id() {
        return zoom + "/" + x + "/" + y;
    }

    /** {south, west, north, east} in degrees. */
    public double[] bounds() {
        double n = 1 << zoom;
        return new double[]{latitude(y + 1, n), x / n * 360.0 - 180.0, latitude(y, n), (x + 1) / n * 360.0 - 180.0};
    }

    private static double latitude(int row, double n) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * row / n))));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MapCell)) {
            return false;
        }
        MapCell cell = (MapCell) other;
        return zoom == cell.zoom && x == cell.x && y == cell.y;
    }

    @Override
    public int hashCode() {
        return (zoom * 31 + x) * 31 + y;
    }

    @Override
    public String toString() {
        return id();
    }
}
