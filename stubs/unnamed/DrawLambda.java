package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the border's draw-with-cache lambda that fills a path (kind 2) or an outline's path (kind 3) with the brush. */
public final class DrawLambda implements Function1<Object, Unit> {
    public final Object target;
    public final SolidColorBrush brush;
    public final byte kind;

    public DrawLambda(Object target, SolidColorBrush brush, byte kind) {
        this.target = target;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        ShapePath path = kind == 3 ? ((GenericOutline) target).path : (ShapePath) target;
        DrawingScope.drawPathDefault((DrawingScope) scope, path, brush, 0.0f, null, 28);
        return Unit.INSTANCE;
    }
}
