package unnamed;

public abstract class RoundingModeMap {
    /**
     * Maps Precision ordinals to switch case numbers 1 and 2; every other ordinal stays 0.
     */
    public static final int[] $SwitchMap$unnamed$x30;

    static {
        int[] map = new int[Precision.values().length];
        try {
            map[Precision.NEAREST_INTEGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Precision.NEAREST_TENTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$x30 = map;
    }
}
