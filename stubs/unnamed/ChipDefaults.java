package unnamed;

/**
 * Stand-in for the chip pieces R8 merged under this name: the chip composable (M), its slot singletons
 * (a, b, c; their bodies are not in the tree, so they emit nothing) and its shape (f).
 */
public final class ChipDefaults {
    public static final ChipColors a = new ChipColors(242212209, new BlockLambda((byte) 0));
    public static final ChipColors b = new ChipColors(1384670895, new BlockLambda((byte) 0));
    public static final ChipColors c = new ChipColors(-1196608374, new BlockLambda((byte) 0));
    public static final RoundedShape f = CornerShapes.rounded(8.0f);

    private ChipDefaults() {
    }

    /**
     * The chip: a Chip node whose children are its slot contents (every composable lambda argument, in
     * order); the other arguments (shape, colours) are kept on the node as plain values.
     */
    public static void M(Modifier2 modifier, Object slot1, Object slot2, Object slot3, Object slot4, Object slot5, Object slot6, Object shape,
            Object slot7, Object slot8, mw composer, int changed) {
        Object[] slots = {slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8};
        UiNodes.node(composer, "Chip", null, modifier, new NodeProps().extra(shape), (c, ch) -> {
            for (Object slot : slots) {
                if (slot instanceof kotlin.jvm.functions.Function2) {
                    ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(composer, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static final String[] CIRCLE_PROPERTIES = {"circle-sort-key", "circle-translate", "circle-translate-anchor", "circle-radius",
            "circle-color", "circle-blur", "circle-opacity", "circle-stroke-width", "circle-stroke-color", "circle-stroke-opacity",
            "circle-pitch-scale", "circle-pitch-alignment"};

    /**
     * Stand-in for the Compose map library's circle layer (R8 merged it here; CircleLayerHolder binds its
     * sourceLayer to this class): a layer node over the map source of the given id, shown within the zoom
     * range when visible, with the filter and the circle properties given (null ones keep the style's
     * defaults). The click handlers are kept by the caller; the stand-in map delivers no clicks.
     */
    public static void LayerContent(String sourceId, kotlin.ranges.ClosedFloatingPointRange zoomRange, String id, float zIndex, Expression filter,
            boolean visible, Expression sortKey, Expression translate, Expression translateAnchor, Expression radius, Expression color,
            Expression blur, Expression opacity, Expression strokeWidth, Expression strokeColor, Expression strokeOpacity,
            Expression pitchScale, Expression pitchAlignment, BoolCallback onClick, BoolCallback onLongClick, mw composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        SourceHandle source = null;
        if (c.applier instanceof MapApplier && ((MapApplier) c.applier).style != null) {
            for (Object item : ((MapApplier) c.applier).style.getSources()) {
                if (((SourceHandle) item).getId().equals(sourceId)) {
                    source = (SourceHandle) item;
                }
            }
        }
        if (source == null) {
            return;
        }
        ExpressionResolver resolver = ExpressionResolvers.rememberResolver(null, null, c, 3);
        Expression[] values = {sortKey, translate, translateAnchor, radius, color, blur, opacity, strokeWidth, strokeColor, strokeOpacity,
                pitchScale, pitchAlignment};
        java.util.List<org.maplibre.android.style.layers.PropertyValue<?>> properties = new java.util.ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                org.maplibre.android.style.expressions.Expression value = ViewHelper.toExpression(resolver.resolve(values[i]));
                properties.add(i == 0 ? new org.maplibre.android.style.layers.LayoutPropertyValue<>(CIRCLE_PROPERTIES[i], value)
                        : new org.maplibre.android.style.layers.PaintPropertyValue<>(CIRCLE_PROPERTIES[i], value));
            }
        }
        org.maplibre.android.style.expressions.Expression filterValue = filter != null ? ViewHelper.toExpression(resolver.resolve(filter)) : null;
        SourceHandle layerSource = source;
        MapNodes.layerNode(() -> new LayerNode(new CircleLayerHolder(id, layerSource), TopAnchor.INSTANCE), composerArg -> {
            MapNodes.set(composerArg, java.util.Arrays.asList(visible, zoomRange, filterValue, properties), (node, value) -> {
                CircleLayerHolder holder = (CircleLayerHolder) ((LayerNode) node).layer;
                holder.setVisible(visible);
                if (zoomRange != null) {
                    holder.layer.setMinZoom(((Number) zoomRange.getStart()).floatValue());
                    holder.layer.setMaxZoom(((Number) zoomRange.getEndInclusive()).floatValue());
                }
                if (filterValue != null) {
                    holder.layer.setFilter(filterValue);
                }
                holder.layer.setProperties(properties.toArray(new org.maplibre.android.style.layers.PropertyValue<?>[0]));
                return kotlin.Unit.INSTANCE;
            });
        }, onClick, onLongClick, c, 0);
    }
}
