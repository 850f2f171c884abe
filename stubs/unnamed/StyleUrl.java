package unnamed;

/** Stand-in for the Compose map library's style given by URI (what the map loads its style from). */
public final class StyleUrl {
    public final String uri;

    public StyleUrl(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StyleUrl && ((StyleUrl) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "StyleUrl(" + uri + ")";
    }
}
