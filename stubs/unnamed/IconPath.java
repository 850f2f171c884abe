package unnamed;

import java.util.List;

/** Stand-in for Compose UI's ImageVector: a named icon and its path data, as plain values (nothing is drawn). */
public final class IconPath {
    public final String name;
    public final float width;
    public final float height;
    public final List<Object> paths;

    public IconPath(String name, float width, float height, List<Object> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
