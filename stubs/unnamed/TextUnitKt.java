package unnamed;

/**
 * Stand-in for Compose UI's TextUnit functions (a text unit is a long as in Compose: the type in bits
 * 32-39, 1 for sp and 2 for em, and the float value in the low 32 bits), merged by R8 with a state
 * factory the screens call under this name.
 */
public final class TextUnitKt {
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    private TextUnitKt() {
    }

    public static long pack(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return pack(SP, value);
    }

    public static long sp(float value) {
        return pack(SP, value);
    }

    /** value.sp under R8's name. */
    public static long i(int value) {
        return sp(value);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    /** mutableStateOf(value) under the name PinnableItem calls it. */
    public static MutableStateHandle createState(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** mutableStateOf(value): a snapshot state as the screens remember it. */
    public static MutableStateHandle stateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** kotlinx.coroutines' system property read with a default and limits, which ChannelDefaults calls here. */
    public static long systemProp(String name, long defaultValue, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed = Long.parseLong(value.trim());
        if (parsed < min || parsed > max) {
            throw new IllegalStateException(name + " = " + parsed + " is outside " + min + ".." + max);
        }
        return parsed;
    }
}
