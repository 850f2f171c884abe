package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose map library's default text-font list of a symbol layer. */
public final class FontDefaults {
    /** Compose UI's shared typeface request cache, which R8 merged under this holder. */
    public static final TypefaceCache TYPEFACE_CACHE = new TypefaceCache();

    public static final StringListExpression fonts = new StringListExpression(Arrays.asList("Noto Sans Regular"));

    private FontDefaults() {
    }
}
