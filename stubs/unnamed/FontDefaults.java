package unnamed;

import java.util.Arrays;

/** Stand-in for the Compose map library's default text-font list of a symbol layer. */
public final class FontDefaults {
    public static final StringListExpression fonts = new StringListExpression(Arrays.asList("Noto Sans Regular"));

    private FontDefaults() {
    }
}
