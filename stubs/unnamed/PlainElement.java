package unnamed;

import java.util.Arrays;

/**
 * Stand-in for a Compose UI modifier element that only draws or lays out (background, border, graphics
 * layer, size animation, alignment ...): its name and the values it was given, kept as plain values.
 */
public class PlainElement implements UiModifier {
    public final String name;
    public final Object[] values;

    public PlainElement(String name, Object... values) {
        this.name = name;
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && name.equals(((PlainElement) o).name) && Arrays.equals(values, ((PlainElement) o).values);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return name + Arrays.toString(values);
    }
}
