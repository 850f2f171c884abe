package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the border's lambda for a simple rounded rectangle: filled when fill is set, else stroked inset by
 * half the stroke with the corner radius shrunk by it.
 */
public final class RoundRectBorderDraw implements Function1<Object, Unit> {
    public final boolean fill;
    public final SolidColorBrush brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long insetOffset;
    public final long insetSize;
    public final StrokeStyle stroke;

    public RoundRectBorderDraw(boolean fill, SolidColorBrush brush, long cornerRadius, float halfStroke, float strokeWidth,
            long insetOffset, long insetSize, StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.insetOffset = insetOffset;
        this.insetSize = insetSize;
        this.stroke = stroke;
    }

    @Override
    public Unit invoke(Object scope) {
        DrawingScope drawing = (DrawingScope) scope;
        if (fill) {
            drawing.operations.add(new DrawingScope.Operation("roundRect", brush, 0L, drawing.getSize(), cornerRadius, PaintStyles.FILL));
        } else {
            drawing.operations.add(new DrawingScope.Operation("roundRect", brush, insetOffset, insetSize,
                    shrink(cornerRadius, halfStroke), stroke));
        }
        return Unit.INSTANCE;
    }

    /** A packed corner radius with both components shrunk by delta, never below zero. */
    private static long shrink(long radius, float delta) {
        float x = Math.max(0.0f, Float.intBitsToFloat((int) (radius >> 32)) - delta);
        float y = Math.max(0.0f, Float.intBitsToFloat((int) radius) - delta);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
