package unnamed;

/** A default value made once when its holder class is loaded. */
public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
