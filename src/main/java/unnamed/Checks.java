package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Merged static checks. The Kotlin ones hand on to kotlin-stdlib (Intrinsics, ResultKt).
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Short name of areEqual. */
    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws the exception of a failed Result value; any other value returns normally. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws a NullPointerException with the message when value is null, else returns value. */
    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The text itself when at most limit chars long, else its first limit chars and "...". */
    public static String truncate(int limit, String text) {
        return text.length() <= limit ? text : text.substring(0, limit) + "...";
    }

    // Compose UI stand-in members R8 merged into this class (padding and divider).

    /** Modifier.padding(start, top, end, bottom); bits 1, 2, 4, 8 of the mask leave a side at 0. */
    public static Modifier2 padding(Modifier2 modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new ConstraintModifier(start, top, end, bottom, mask));
    }

    /** PaddingValues(start, top, end) with a zero bottom; bits 1, 2, 4 of the mask leave a side at 0. */
    public static Padding paddingOf(float start, float top, float end, int mask) {
        return new Padding((mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, 0.0f);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier2 H(Modifier2 modifier, float horizontal, float vertical) {
        return PaddingModifiersKt.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** HorizontalDivider(modifier, thickness, color). */
    public static void divider(Modifier2 modifier, float thickness, long color, mw composer, int changed, int defaults) {
        ComposeHelpers.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** An integer size packed as width << 32 | height, as the float size of the same width and height. */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** rememberComposableLambda(key, block): the runtime's composable lambda, the same object across recompositions. */
    public static ComposableBlock R(int key, Object block, mw composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static ComposableBlock composableLambda(int key, Object block, mw composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, mw composer) {
        return ComposableBlock.remember(key, block, composer);
    }

    /** The Compose map library's number constant expression (const), as R8 merged it here. */
    public static FloatExpression fromFloat(float value) {
        return new FloatExpression(value);
    }

    /** The content of a slot left empty (the navigation map's street-name slot): it shows nothing. */
    public static final ComposableContent emptyContent = (changed, composer) -> { };

    /** The navigation screen keeps the display on while it is shown. */
    public static void prepareScreen(int changed, mw composer) {
        ((android.view.View) composer.consume(AndroidLocals.view)).setKeepScreenOn(true);
    }
}
