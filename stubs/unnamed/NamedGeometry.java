package unnamed;

/** Stand-in for Compose UI's named window insets: the insets values and the name. */
public final class NamedGeometry {
    public GeometryValues values;
    public final String name;

    public NamedGeometry(GeometryValues values, String name) {
        this.values = values;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "(left=" + values.left + ", top=" + values.top + ", right=" + values.right + ", bottom=" + values.bottom + ")";
    }
}
