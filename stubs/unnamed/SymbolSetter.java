package unnamed;

import org.maplibre.android.style.layers.LayoutPropertyValue;

/**
 * Stand-in for the Compose map library's remaining symbol-layer setters, run on a LayerNode: the
 * SymbolPropertyApplier cases (which take the layer through a SymbolBuilder) and plain layout
 * properties by name.
 */
public final class SymbolSetter implements BinaryFunction {
    private final int applierKind;
    private final String layoutName;

    private SymbolSetter(int applierKind, String layoutName) {
        this.applierKind = applierKind;
        this.layoutName = layoutName;
    }

    public static SymbolSetter applier(int kind) {
        return new SymbolSetter(kind, null);
    }

    public static SymbolSetter layout(String name) {
        return new SymbolSetter(-1, name);
    }

    @Override
    public Object invoke(Object node, Object value) {
        LayerHandle layer = ((LayerNode) node).layer;
        if (layoutName != null) {
            layer.getLayer().setProperties(new LayoutPropertyValue<>(layoutName, ViewHelper.toExpression((ResolvedExpression) value)));
        } else {
            SymbolBuilder builder = new SymbolBuilder(new LayerProperty(layer, LayerNode.class, "layer", "getLayer()", 0, (byte) 0));
            new SymbolPropertyApplier((byte) applierKind).invoke(builder, value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
