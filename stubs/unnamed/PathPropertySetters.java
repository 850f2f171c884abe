/*
 * Aliases each vector path property name to its VectorPropertyType setter kind, one constant per
 * property.
 */
package unnamed;

/** Compose UI's vector path node setters under ComposeUtils' names: the setter kinds of VectorPropertyType. */
public final class PathPropertySetters {
    public static final VectorPropertyType name = VectorPropertyType.SET_NAME;
    public static final VectorPropertyType pathData = VectorPropertyType.SET_PATH_DATA;
    public static final VectorPropertyType fillType = VectorPropertyType.SET_FILL_TYPE;
    public static final VectorPropertyType fill = VectorPropertyType.SET_FILL;
    public static final VectorPropertyType fillAlpha = VectorPropertyType.SET_FILL_ALPHA;
    public static final VectorPropertyType stroke = VectorPropertyType.SET_STROKE;
    public static final VectorPropertyType strokeAlpha = VectorPropertyType.SET_STROKE_ALPHA;
    public static final VectorPropertyType strokeLineWidth = VectorPropertyType.SET_STROKE_WIDTH;
    public static final VectorPropertyType strokeLineCap = VectorPropertyType.SET_STROKE_CAP;
    public static final VectorPropertyType strokeLineJoin = VectorPropertyType.SET_STROKE_JOIN;
    public static final VectorPropertyType strokeLineMiter = VectorPropertyType.SET_STROKE_MITER;
    public static final VectorPropertyType trimPathStart = VectorPropertyType.SET_TRIM_START;
    public static final VectorPropertyType trimPathEnd = VectorPropertyType.SET_TRIM_END;
    public static final VectorPropertyType trimPathOffset = VectorPropertyType.SET_TRIM_OFFSET;

    private PathPropertySetters() {
    }
}
