package unnamed;

import java.util.Collections;

/**
 * Stand-in for the Compose map library's expression builders used by the symbol layer: a number
 * constant, and an image drawn from a painter, named after it so the style can hold it as an image.
 */
public final class ExpressionBuilders {

    private ExpressionBuilders() {
    }

    public static FloatExpression constant(float value) {
        return new FloatExpression(value);
    }

    /** An "image" call naming the painter's image; the painter and size are kept for whoever adds it to the style. */
    public static FunctionCall image(ImageContent painter, ImageSize size, int flags) {
        String name = "painter-" + Integer.toHexString(System.identityHashCode(painter)) + "-"
                + (int) size.getWidth() + "x" + (int) size.getHeight();
        return new FunctionCall("image", Collections.singletonList(new StringExpression(name)), new ExpressionLambda((byte) 18));
    }
}
