package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI's vector path node setters: each stores one named property on a VectorNode. */
public final class PathPropertySetters implements Function2<VectorNode, Object, Unit> {
    public static final PathPropertySetters name = new PathPropertySetters("name");
    public static final PathPropertySetters pathData = new PathPropertySetters("pathData");
    public static final PathPropertySetters fillType = new PathPropertySetters("fillType");
    public static final PathPropertySetters fill = new PathPropertySetters("fill");
    public static final PathPropertySetters fillAlpha = new PathPropertySetters("fillAlpha");
    public static final PathPropertySetters stroke = new PathPropertySetters("stroke");
    public static final PathPropertySetters strokeAlpha = new PathPropertySetters("strokeAlpha");
    public static final PathPropertySetters strokeLineWidth = new PathPropertySetters("strokeLineWidth");
    public static final PathPropertySetters strokeLineCap = new PathPropertySetters("strokeLineCap");
    public static final PathPropertySetters strokeLineJoin = new PathPropertySetters("strokeLineJoin");
    public static final PathPropertySetters strokeLineMiter = new PathPropertySetters("strokeLineMiter");
    public static final PathPropertySetters trimPathStart = new PathPropertySetters("trimPathStart");
    public static final PathPropertySetters trimPathEnd = new PathPropertySetters("trimPathEnd");
    public static final PathPropertySetters trimPathOffset = new PathPropertySetters("trimPathOffset");

    public final String property;

    private PathPropertySetters(String property) {
        this.property = property;
    }

    @Override
    public Unit invoke(VectorNode node, Object value) {
        node.properties.put(property, value);
        return Unit.INSTANCE;
    }
}
