/*
 * Immutable record of a named entry with three numeric values, text fields and optional values.
 * The first constructor passes null for note and applies a defaults mask: bit 256 replaces
 * optionalValue with null, and bit 512 replaces flag with false.
 */
package unnamed;

public final class LayerConfig {
    public final String name;
    public final double first;
    public final double second;
    public final double third;
    public final String label;
    public final String description;
    public final Boolean optionalFlag;
    public final String note;
    public final Double optionalValue;
    public final boolean flag;

    public LayerConfig(String name, double first, double second, double third, String label, String description, Boolean optionalFlag, Double optionalValue, boolean flag, int defaults) {
        // For example, defaults = 768 clears both optionalValue and flag, while 0 keeps the values
        // passed in; any other bits have no effect here.
        this(name, first, second, third, label, description, optionalFlag, null, (defaults & 256) != 0 ? null : optionalValue, (defaults & 512) != 0 ? false : flag);
    }

    public LayerConfig(String name, double first, double second, double third, String label, String description, Boolean optionalFlag, String note, Double optionalValue, boolean flag) {
        this.name = name;
        this.first = first;
        this.second = second;
        this.third = third;
        this.label = label;
        this.description = description;
        this.optionalFlag = optionalFlag;
        this.note = note;
        this.optionalValue = optionalValue;
        this.flag = flag;
    }

    // A place as the stop announcer reads it: first and second are its latitude and longitude,
    // name and label its name and address.
    public double getLatitude() {
        return first;
    }

    public double getLongitude() {
        return second;
    }

    public String getAttribution() {
        return name;
    }

    public String getSourceUrl() {
        return label;
    }
}
