package unnamed;

/** Stand-in for the Compose map library's GeoJsonData.JsonString: GeoJSON given as text. */
public final class GeoJsonRawData implements ValueHolder2 {
    public final String value;

    public GeoJsonRawData(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GeoJsonRawData && ((GeoJsonRawData) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
