package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Stand-in for the border's lambda that draws its cached border bitmap at the path bounds, tinted if a tint is given. */
public final class PathBorderDraw implements Function1<Object, Unit> {
    public final RectValue bounds;
    public final Ref.ObjectRef image;
    public final long imageSize;
    public final TintFilter tint;

    public PathBorderDraw(RectValue bounds, Ref.ObjectRef image, long imageSize, TintFilter tint) {
        this.bounds = bounds;
        this.image = image;
        this.imageSize = imageSize;
        this.tint = tint;
    }

    @Override
    public Unit invoke(Object scope) {
        ((DrawingScope) scope).operations.add(new DrawingScope.Operation("image", image.element, bounds.left, bounds.top, imageSize, tint));
        return Unit.INSTANCE;
    }
}
