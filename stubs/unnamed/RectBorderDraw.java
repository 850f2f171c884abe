package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the border's lambda for a rectangle: the brush drawn over the rectangle at offset and size in the style. */
public final class RectBorderDraw implements Function1<Object, Unit> {
    public final SolidColorBrush brush;
    public final long offset;
    public final long size;
    public final PaintStyle style;

    public RectBorderDraw(SolidColorBrush brush, long offset, long size, PaintStyle style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Unit invoke(Object scope) {
        ((DrawingScope) scope).operations.add(new DrawingScope.Operation("rect", brush, offset, size, style));
        return Unit.INSTANCE;
    }
}
