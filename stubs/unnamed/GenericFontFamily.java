package unnamed;

/** Stand-in for Compose UI's GenericFontFamily: a platform family by name (sans-serif, serif, monospace, cursive). */
public final class GenericFontFamily extends FontFamily {
    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GenericFontFamily && ((GenericFontFamily) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
