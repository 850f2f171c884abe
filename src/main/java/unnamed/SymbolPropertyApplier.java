/*
 * Function object whose byte type selects one action. Case 0 unwraps a ValueWrapper. Most other
 * cases apply their input to the layer behind SymbolBuilder.target: as a layout or paint property,
 * a zoom bound, the source layer or the filter. Property cases convert a ResolvedExpression with
 * ViewHelper.toExpression and wrap it under a style property name, and both the name and the
 * wrapper class must match the style spec for that property. Every case returns Unit.INSTANCE
 * except case 0, which returns the wrapped value.
 */
package unnamed;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.PaintPropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import kotlin.Unit;

public final class SymbolPropertyApplier implements BinaryFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; any other value falls to
     * default.
     */
    public final byte type;

    public SymbolPropertyApplier(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object self, Object input) {
        switch (this.type) {
            // Case 0 is the only one that casts self to CaseHolder and returns data; the holder
            // itself is never read.
            case 0:
                CaseHolder self0 = (CaseHolder) self;
                return ((ValueWrapper) input).value;
            case 1:
                SymbolBuilder self1 = (SymbolBuilder) self;
                String input1 = (String) input;
                LayerProperty layerProperty1 = (LayerProperty) self1.target;
                // The layer is reached through the holder instead of the layer field and cast to
                // SymbolLayer, because setSourceLayer exists only there. A layer of another kind
                // throws ClassCastException.
                Layer layer1 = (SymbolLayer) layerProperty1.holder.layer;
                ((SymbolLayer) layer1).setSourceLayer(input1);
                return Unit.INSTANCE;
            case 2:
                SymbolBuilder self2 = (SymbolBuilder) self;
                ResolvedExpression input2 = (ResolvedExpression) input;
                LayerProperty layerProperty2 = (LayerProperty) self2.target;
                Layer layer2 = layerProperty2.layer;
                // The resolved value becomes a style Expression, which is then wrapped under the
                // property key. The key string must be spelled exactly as the style spec names it.
                Expression expression2 = ViewHelper.toExpression(input2);
                // icon-rotate belongs to the layout group, as do cases 4 to 8.
                layer2.setProperties(new LayoutPropertyValue("icon-rotate", expression2));
                return Unit.INSTANCE;
            case 3:
                SymbolBuilder self3 = (SymbolBuilder) self;
                // Zoom bounds take a plain Float unboxed from input, so a null input throws
                // NullPointerException.
                float input3 = (Float) input;
                // requireLayer is used here instead of the layer field. The zoom is set with a
                // direct setter, not through setProperties.
                Layer layer3 = ((LayerProperty) self3.target).requireLayer();
                layer3.setMinZoom(input3);
                return Unit.INSTANCE;
            case 4:
                SymbolBuilder self4 = (SymbolBuilder) self;
                ResolvedExpression input4 = (ResolvedExpression) input;
                LayerProperty layerProperty4 = (LayerProperty) self4.target;
                Layer layer4 = layerProperty4.layer;
                Expression expression4 = ViewHelper.toExpression(input4);
                // icon-padding is written as a layout property.
                layer4.setProperties(new LayoutPropertyValue("icon-padding", expression4));
                return Unit.INSTANCE;
            case 5:
                SymbolBuilder self5 = (SymbolBuilder) self;
                ResolvedExpression input5 = (ResolvedExpression) input;
                LayerProperty layerProperty5 = (LayerProperty) self5.target;
                Layer layer5 = layerProperty5.layer;
                Expression expression5 = ViewHelper.toExpression(input5);
                // icon-keep-upright is written as a layout property.
                layer5.setProperties(new LayoutPropertyValue("icon-keep-upright", expression5));
                return Unit.INSTANCE;
            case 6:
                SymbolBuilder self6 = (SymbolBuilder) self;
                ResolvedExpression input6 = (ResolvedExpression) input;
                LayerProperty layerProperty6 = (LayerProperty) self6.target;
                Layer layer6 = layerProperty6.layer;
                Expression expression6 = ViewHelper.toExpression(input6);
                // icon-offset is written as a layout property, unlike icon-translate in case 16,
                // which is paint.
                layer6.setProperties(new LayoutPropertyValue("icon-offset", expression6));
                return Unit.INSTANCE;
            case 7:
                SymbolBuilder self7 = (SymbolBuilder) self;
                ResolvedExpression input7 = (ResolvedExpression) input;
                LayerProperty layerProperty7 = (LayerProperty) self7.target;
                Layer layer7 = layerProperty7.layer;
                Expression expression7 = ViewHelper.toExpression(input7);
                // icon-anchor is written as a layout property, unlike icon-translate-anchor in
                // case 17, which is paint.
                layer7.setProperties(new LayoutPropertyValue("icon-anchor", expression7));
                return Unit.INSTANCE;
            case 8:
                SymbolBuilder self8 = (SymbolBuilder) self;
                ResolvedExpression input8 = (ResolvedExpression) input;
                LayerProperty layerProperty8 = (LayerProperty) self8.target;
                Layer layer8 = layerProperty8.layer;
                Expression expression8 = ViewHelper.toExpression(input8);
                // icon-pitch-alignment is written as a layout property.
                layer8.setProperties(new LayoutPropertyValue("icon-pitch-alignment", expression8));
                return Unit.INSTANCE;
            case 9:
                SymbolBuilder self9 = (SymbolBuilder) self;
                ResolvedExpression input9 = (ResolvedExpression) input;
                LayerProperty layerProperty9 = (LayerProperty) self9.target;
                Layer layer9 = layerProperty9.layer;
                Expression expression9 = ViewHelper.toExpression(input9);
                // Opacity, colors, halo and translate are paint properties in the style spec, so
                // they use PaintPropertyValue. Placement settings use LayoutPropertyValue. Using the wrong
                // wrapper would address the wrong property group.
                layer9.setProperties(new PaintPropertyValue("icon-opacity", expression9));
                return Unit.INSTANCE;
            // Cases 10, 11, 13, 14, 16 and 17 follow case 9 into the paint group: icon colour,
            // halo colour, halo width, halo blur, translate and translate anchor.
            case 10:
                SymbolBuilder self10 = (SymbolBuilder) self;
                ResolvedExpression input10 = (ResolvedExpression) input;
                LayerProperty layerProperty10 = (LayerProperty) self10.target;
                Layer layer10 = layerProperty10.layer;
                Expression expression10 = ViewHelper.toExpression(input10);
                layer10.setProperties(new PaintPropertyValue("icon-color", expression10));
                return Unit.INSTANCE;
            case 11:
                SymbolBuilder self11 = (SymbolBuilder) self;
                ResolvedExpression input11 = (ResolvedExpression) input;
                LayerProperty layerProperty11 = (LayerProperty) self11.target;
                Layer layer11 = layerProperty11.layer;
                Expression expression11 = ViewHelper.toExpression(input11);
                layer11.setProperties(new PaintPropertyValue("icon-halo-color", expression11));
                return Unit.INSTANCE;
            // Case 12 is numbered among the paint cases, but icon-allow-overlap is set as a layout
            // property.
            case 12:
                SymbolBuilder self12 = (SymbolBuilder) self;
                ResolvedExpression input12 = (ResolvedExpression) input;
                LayerProperty layerProperty12 = (LayerProperty) self12.target;
                Layer layer12 = layerProperty12.layer;
                Expression expression12 = ViewHelper.toExpression(input12);
                layer12.setProperties(new LayoutPropertyValue("icon-allow-overlap", expression12));
                return Unit.INSTANCE;
            case 13:
                SymbolBuilder self13 = (SymbolBuilder) self;
                ResolvedExpression input13 = (ResolvedExpression) input;
                LayerProperty layerProperty13 = (LayerProperty) self13.target;
                Layer layer13 = layerProperty13.layer;
                Expression expression13 = ViewHelper.toExpression(input13);
                layer13.setProperties(new PaintPropertyValue("icon-halo-width", expression13));
                return Unit.INSTANCE;
            case 14:
                SymbolBuilder self14 = (SymbolBuilder) self;
                ResolvedExpression input14 = (ResolvedExpression) input;
                LayerProperty layerProperty14 = (LayerProperty) self14.target;
                Layer layer14 = layerProperty14.layer;
                Expression expression14 = ViewHelper.toExpression(input14);
                layer14.setProperties(new PaintPropertyValue("icon-halo-blur", expression14));
                return Unit.INSTANCE;
            // Max zoom mirrors case 3: the Float is unboxed, the layer comes from requireLayer,
            // and a direct setter applies it.
            case 15:
                SymbolBuilder self15 = (SymbolBuilder) self;
                float input15 = (Float) input;
                Layer layer15 = ((LayerProperty) self15.target).requireLayer();
                layer15.setMaxZoom(input15);
                return Unit.INSTANCE;
            case 16:
                SymbolBuilder self16 = (SymbolBuilder) self;
                ResolvedExpression input16 = (ResolvedExpression) input;
                LayerProperty layerProperty16 = (LayerProperty) self16.target;
                Layer layer16 = layerProperty16.layer;
                Expression expression16 = ViewHelper.toExpression(input16);
                layer16.setProperties(new PaintPropertyValue("icon-translate", expression16));
                return Unit.INSTANCE;
            case 17:
                SymbolBuilder self17 = (SymbolBuilder) self;
                ResolvedExpression input17 = (ResolvedExpression) input;
                LayerProperty layerProperty17 = (LayerProperty) self17.target;
                Layer layer17 = layerProperty17.layer;
                Expression expression17 = ViewHelper.toExpression(input17);
                layer17.setProperties(new PaintPropertyValue("icon-translate-anchor", expression17));
                return Unit.INSTANCE;
            // Cases 18 and 19 set text pitch alignment and text rotation alignment, both in the
            // layout group.
            case 18:
                SymbolBuilder self18 = (SymbolBuilder) self;
                ResolvedExpression input18 = (ResolvedExpression) input;
                LayerProperty layerProperty18 = (LayerProperty) self18.target;
                Layer layer18 = layerProperty18.layer;
                Expression expression18 = ViewHelper.toExpression(input18);
                layer18.setProperties(new LayoutPropertyValue("text-pitch-alignment", expression18));
                return Unit.INSTANCE;
            case 19:
                SymbolBuilder self19 = (SymbolBuilder) self;
                ResolvedExpression input19 = (ResolvedExpression) input;
                LayerProperty layerProperty19 = (LayerProperty) self19.target;
                Layer layer19 = layerProperty19.layer;
                Expression expression19 = ViewHelper.toExpression(input19);
                layer19.setProperties(new LayoutPropertyValue("text-rotation-alignment", expression19));
                return Unit.INSTANCE;
            // Cases 20 to 22 and 24 to 26 set text-field, text-font, text-size, text-max-width,
            // text-line-height and text-letter-spacing, all as layout properties.
            case 20:
                SymbolBuilder self20 = (SymbolBuilder) self;
                ResolvedExpression input20 = (ResolvedExpression) input;
                LayerProperty layerProperty20 = (LayerProperty) self20.target;
                Layer layer20 = layerProperty20.layer;
                Expression expression20 = ViewHelper.toExpression(input20);
                layer20.setProperties(new LayoutPropertyValue("text-field", expression20));
                return Unit.INSTANCE;
            case 21:
                SymbolBuilder self21 = (SymbolBuilder) self;
                ResolvedExpression input21 = (ResolvedExpression) input;
                LayerProperty layerProperty21 = (LayerProperty) self21.target;
                Layer layer21 = layerProperty21.layer;
                Expression expression21 = ViewHelper.toExpression(input21);
                layer21.setProperties(new LayoutPropertyValue("text-font", expression21));
                return Unit.INSTANCE;
            case 22:
                SymbolBuilder self22 = (SymbolBuilder) self;
                ResolvedExpression input22 = (ResolvedExpression) input;
                LayerProperty layerProperty22 = (LayerProperty) self22.target;
                Layer layer22 = layerProperty22.layer;
                Expression expression22 = ViewHelper.toExpression(input22);
                layer22.setProperties(new LayoutPropertyValue("text-size", expression22));
                return Unit.INSTANCE;
            case 23:
                SymbolBuilder self23 = (SymbolBuilder) self;
                ResolvedExpression input23 = (ResolvedExpression) input;
                LayerProperty layerProperty23 = (LayerProperty) self23.target;
                return Unit.INSTANCE;
            case 24:
                SymbolBuilder self24 = (SymbolBuilder) self;
                ResolvedExpression input24 = (ResolvedExpression) input;
                LayerProperty layerProperty24 = (LayerProperty) self24.target;
                Layer layer24 = layerProperty24.layer;
                Expression expression24 = ViewHelper.toExpression(input24);
                layer24.setProperties(new LayoutPropertyValue("text-max-width", expression24));
                return Unit.INSTANCE;
            case 25:
                SymbolBuilder self25 = (SymbolBuilder) self;
                ResolvedExpression input25 = (ResolvedExpression) input;
                LayerProperty layerProperty25 = (LayerProperty) self25.target;
                Layer layer25 = layerProperty25.layer;
                Expression expression25 = ViewHelper.toExpression(input25);
                layer25.setProperties(new LayoutPropertyValue("text-line-height", expression25));
                return Unit.INSTANCE;
            case 26:
                SymbolBuilder self26 = (SymbolBuilder) self;
                ResolvedExpression input26 = (ResolvedExpression) input;
                LayerProperty layerProperty26 = (LayerProperty) self26.target;
                Layer layer26 = layerProperty26.layer;
                Expression expression26 = ViewHelper.toExpression(input26);
                layer26.setProperties(new LayoutPropertyValue("text-letter-spacing", expression26));
                return Unit.INSTANCE;
            // Like case 1, this case casts the layer to SymbolLayer, because setFilter is called
            // on that type, so it needs a symbol layer.
            case 27:
                SymbolBuilder self27 = (SymbolBuilder) self;
                ResolvedExpression input27 = (ResolvedExpression) input;
                LayerProperty layerProperty27 = (LayerProperty) self27.target;
                Layer layer27 = layerProperty27.layer;
                Expression evaluate = ViewHelper.toExpression(input27);
                // A missing filter is replaced by a constant "true" expression
                Expression filter = evaluate == null ? Expression.literal(Boolean.TRUE) : evaluate;
                // The filter is set on the layer itself, not as a property wrapper.
                ((SymbolLayer) layer27).setFilter(filter);
                return Unit.INSTANCE;
            // text-justify is written as a layout property.
            case 28:
                SymbolBuilder self28 = (SymbolBuilder) self;
                ResolvedExpression input28 = (ResolvedExpression) input;
                LayerProperty layerProperty28 = (LayerProperty) self28.target;
                Layer layer28 = layerProperty28.layer;
                Expression expression28 = ViewHelper.toExpression(input28);
                layer28.setProperties(new LayoutPropertyValue("text-justify", expression28));
                return Unit.INSTANCE;
            // Any type outside 0 to 28, negative bytes included, lands here and sets
            // text-radial-offset as a layout property.
            default:
                SymbolBuilder selfDefault = (SymbolBuilder) self;
                ResolvedExpression inputDefault = (ResolvedExpression) input;
                LayerProperty layerPropertyDefault = (LayerProperty) selfDefault.target;
                Layer layerDefault = layerPropertyDefault.layer;
                Expression expressionDefault = ViewHelper.toExpression(inputDefault);
                layerDefault.setProperties(new LayoutPropertyValue("text-radial-offset", expressionDefault));
                return Unit.INSTANCE;
        }
    }
}
