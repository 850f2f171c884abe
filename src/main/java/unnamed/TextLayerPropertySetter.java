/*
 * Sets one symbol-layer style property on a map layer node. The property is chosen by the byte
 * variant fixed at construction, so each instance always sets the same one. Most variants convert
 * the value with ViewHelper.toExpression and pass it to setProperties on the underlying MapLibre
 * layer, wrapped as a layout or paint property value. Variant 9 switches visibility on the layer
 * handle instead.
 */
package unnamed;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
import kotlin.Unit;

public final
class TextLayerPropertySetter implements BinaryFunction {
    public final
    byte variant;

    public
    TextLayerPropertySetter(byte variant) {
        super();

        this.variant = variant;
    }

    /**
     * The receiver must be a LayerNode whose layer is a SymbolLayerHandle, or the cast throws
     * ClassCastException. The value must be a ResolvedExpression, except for variant 9, which takes a
     * Boolean. This always returns Unit.INSTANCE, so callers get no sign of whether the style took
     * the value.
     */
    @Override
    public final
    Object invoke(Object receiver, Object value) {

        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // The cast happens before the switch, so every variant rejects a receiver that is not a
        // LayerNode with ClassCastException.
        LayerNode owner = ((LayerNode) receiver);

        switch (variant) {
            // Variant 0 sets text-variable-anchor as a layout property. Every expression case
            // takes the same steps: null-check the receiver and the value, get the MapLibre Layer
            // from the SymbolLayerHandle, convert the value and call setProperties.
            case 0: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                // getClass() on null throws NullPointerException, so this line and the next stop a
                // null receiver or value before the layer is touched.
                owner.getClass();

                expression.getClass();
                // owner.layer must be a SymbolLayerHandle, and its impl field is the MapLibre
                // Layer that receives the property.
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                // ViewHelper.toExpression converts the resolved value into a MapLibre Expression.
                Expression nativeExpression = ViewHelper.toExpression(expression);
                // LayoutPropertyValue marks the property as a layout property; paint properties
                // below are set the same way with PaintPropertyValue.
                layer.setProperties(new LayoutPropertyValue("text-variable-anchor", nativeExpression));
                break;
            }

            // Variant 1 sets text-variable-anchor-offset as a layout property.
            case 1: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-variable-anchor-offset", nativeExpression));
                break;
            }

            // Variant 2 sets text-anchor as a layout property.
            case 2: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-anchor", nativeExpression));
                break;
            }

            // Variant 3 sets text-max-angle as a layout property.
            case 3: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-max-angle", nativeExpression));
                break;
            }

            // Variant 4 sets icon-ignore-placement as a layout property; it is an icon property,
            // though the variants around it are text properties.
            case 4: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("icon-ignore-placement", nativeExpression));
                break;
            }

            // Variant 5 sets text-writing-mode as a layout property.
            case 5: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-writing-mode", nativeExpression));
                break;
            }

            // Variant 6 sets text-rotate as a layout property.
            case 6: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-rotate", nativeExpression));
                break;
            }

            // Variant 7 sets text-padding as a layout property.
            case 7: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-padding", nativeExpression));
                break;
            }

            // Variant 8 sets text-keep-upright as a layout property.
            case 8: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-keep-upright", nativeExpression));
                break;
            }

            // Variant 9 is the only one that takes a Boolean. Unboxing it makes a null value throw
            // NullPointerException here. It calls setVisible on the handle itself rather than on
            // impl, with no expression conversion.
            case 9: {

                boolean visible = ((Boolean) value).booleanValue();
                owner.getClass();

                ((SymbolLayerHandle) owner.layer).setVisible(visible);
                break;
            }

            // Variant 10 sets text-transform as a layout property.
            case 10: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-transform", nativeExpression));
                break;
            }

            // Variant 11 sets text-offset as a layout property.
            case 11: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-offset", nativeExpression));
                break;
            }

            // Variant 12 sets text-allow-overlap as a layout property.
            case 12: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-allow-overlap", nativeExpression));
                break;
            }

            case 13: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                ((SymbolLayerHandle) owner.layer).getClass();
                break;
            }

            // Variant 14 sets text-ignore-placement as a layout property.
            case 14: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-ignore-placement", nativeExpression));
                break;
            }

            // Variant 15 sets icon-optional as a layout property.
            case 15: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("icon-optional", nativeExpression));
                break;
            }

            // Variant 16 sets text-optional as a layout property.
            case 16: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("text-optional", nativeExpression));
                break;
            }

            // Variants 17 to 20 set paint properties, starting here with text-opacity, so each is
            // wrapped in PaintPropertyValue.
            case 17: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-opacity", nativeExpression));
                break;
            }

            // Variant 18 sets text-color as a paint property.
            case 18: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-color", nativeExpression));
                break;
            }

            // Variant 19 sets text-halo-color as a paint property.
            case 19: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-halo-color", nativeExpression));
                break;
            }

            // Variant 20 sets text-halo-width as a paint property.
            case 20: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-halo-width", nativeExpression));
                break;
            }

            // Variant 21 returns to a layout property, symbol-placement, between two runs of paint
            // variants.
            case 21: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("symbol-placement", nativeExpression));
                break;
            }

            // Variant 22 sets text-halo-blur as a paint property.
            case 22: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-halo-blur", nativeExpression));
                break;
            }

            // Variant 23 sets text-translate as a paint property.
            case 23: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-translate", nativeExpression));
                break;
            }

            // Variant 24 sets text-translate-anchor as a paint property.
            case 24: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new PaintPropertyValue("text-translate-anchor", nativeExpression));
                break;
            }

            // Variant 25 sets symbol-spacing as a layout property.
            case 25: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("symbol-spacing", nativeExpression));
                break;
            }

            // Variant 26 sets icon-rotation-alignment as a layout property.
            case 26: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("icon-rotation-alignment", nativeExpression));
                break;
            }

            // Variant 27 sets symbol-avoid-edges as a layout property.
            case 27: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("symbol-avoid-edges", nativeExpression));
                break;
            }

            // Variant 28 sets symbol-sort-key as a layout property.
            case 28: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("symbol-sort-key", nativeExpression));
                break;
            }

            // Any other variant, such as 29 or a negative byte, lands here and sets symbol-z-order
            // as a layout property.
            default: {

                ResolvedExpression expression = ((ResolvedExpression) value);
                owner.getClass();

                expression.getClass();
                Layer layer = ((SymbolLayerHandle) owner.layer).impl;
                Expression nativeExpression = ViewHelper.toExpression(expression);
                layer.setProperties(new LayoutPropertyValue("symbol-z-order", nativeExpression));
                break;
            }
        }

        // Every variant breaks out to here; none returns early.
        return unit;
    }
}
