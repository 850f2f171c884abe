/*
 * Gathers static helpers for a Compose-driven map screen and a few general utilities.
 * showNavigationPuck builds a one-point GeoJSON source and passes it to symbolLayer. symbolLayer
 * fills in default style expressions, resolves each one through remembered resolvers, and hands a
 * remembered layer factory and update object to the map's layer node. navigationMap hosts a
 * MapView, binds the camera once the map is ready, and runs a camera-follow effect plus a side
 * effect after each applied pass. Other helpers keep a scatter map whose values are one object or
 * a set, search sorted longs, interpolate a table, look up serializers by reflection, and route
 * view alpha through a transition API until it proves missing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.SpreadBuilder;

/**
 * Abstract base whose instances carry only a kind byte; nearly all behaviour lives in static
 * members that need no instance.
 */
public abstract class ComposeUtils {

    /**
     * Shared by every instance and by both transition-alpha methods. It starts true and becomes
     * false the first time either method hits NoSuchMethodError. From then on, both methods go
     * straight to the view's plain alpha for the rest of the process.
     */
    public static boolean alphaApiAvailable = true;

    public static Field reflectField;

    public static boolean resolved;

    /**
     * Selects how toString and hashCode behave: 8 gives the class-name behaviour, and any other
     * value falls back to Object's.
     */
    public final byte kind;

    public ComposeUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * Draws a marker at the given position, rotated by its bearing, as a restartable composable.
     * The feature collection and layer arguments are built anew on each executed pass. Only the
     * color painter, plus whatever rememberGeoJsonSource and symbolLayer remember, persists
     * between passes.
     */
    public static final void showNavigationPuck(PuckLocation position, PuckStyle puckSize, Composer composer, int i) {
        composer.startRestartGroup(51922978);
        // Builds the change flags: position answers 4 if changed or 2 if not, and puckSize answers
        // 32 or 16; both are ORed over the caller's bits. Worked case: both unchanged and bit 0
        // clear gives dirty & 0x13 = 2 | 16 = 18, so the second argument to shouldExecute is
        // false.
        int dirty = i | (composer.changed(position) ? 4 : 2) | (composer.changed(puckSize) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // GeoJSON positions list longitude before latitude, which is why the coordinates array
            // below is built in that order.
            double longitude = position.longitude;
            double latitude = position.latitude;
            double bearing = position.bearing;
            // Exactly one feature, so the source holds a single point.
            Feature[] features = new Feature[1];
            double[] coordinates = {longitude, latitude};
            Position point = new Position(coordinates);
            PointGeometry geometry = new PointGeometry(point, null);
            Map properties = new LinkedHashMap<>();
            Double heading = bearing;
            kotlinx.serialization.json.JsonNull nullValue = kotlinx.serialization.json.JsonNull.INSTANCE;
            // The bearing is stored as a feature property rather than fixed in the layer; the
            // layer reads it back with a get expression below. put returns null here because the
            // property map starts empty.
            kotlinx.serialization.json.JsonElement previous = (kotlinx.serialization.json.JsonElement) properties.put("bearing", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(heading));
            kotlinx.serialization.json.JsonObject featureProperties = new kotlinx.serialization.json.JsonObject(properties);
            features[0] = new Feature<>(geometry, featureProperties, null, null);
            FeatureCollection collection = new FeatureCollection<>(features);
            // The single-feature collection becomes the source data. symbolLayer compares the
            // returned wrapper by instance when it decides whether to rebuild its layer factory.
            GeoJsonSourceWrapper source = MapNodes.rememberGeoJsonSource(new GeoJsonFeatures(collection), new SourceDefinition(1023),
                    composer, 56, 0);
            long color = puckSize.color;
            // The painter is cached in the composition slot. It is recreated only when the puck
            // color changes or the slot is still empty on the first pass, so an unchanged color
            // reuses the same painter instance.
            boolean colorChanged = composer.changed(color);
            Object painterValue = composer.rememberedValue();
            if (colorChanged || painterValue == ComposerValues.empty) {
                painterValue = new ColorPainter(color);
                composer.updateRememberedValue(painterValue);
            }
            ColorPainter painter = (ColorPainter) painterValue;
            // Width and height of 80 are passed together as one packed long for the icon's image
            // size.
            long imageSize = ComposeRuntimeHelpers.packFloats(80.0F, 80.0F);
            FunctionCall iconImage = ExpressionBuilders.image(painter, new ImageSize(imageSize), 8);
            EnumExpression iconAnchor = ExpressionFactory.enumValue(SymbolAnchor.Center);
            // get("bearing") reads the property stored on the feature built above.
            Expression[] getArguments = {ExpressionFactory.string("bearing")};
            ExpressionLambda getMapper = new ExpressionLambda((byte) 18);
            List getArgumentList = Arrays.asList(getArguments);
            FunctionCall bearingValue = new FunctionCall("get", getArgumentList, getMapper);
            FloatExpressionCompanion floatCompanion = FloatExpression.companion;
            // Wraps the bearing in a number expression with 0 as the fallback. The number
            // expression takes the first argument that yields a number, so a feature without a
            // numeric bearing is drawn with rotation 0.
            FunctionCall iconRotate = toNumber(bearingValue, ExpressionBuilders.constant(0.0F));
            EnumExpression iconPitchAlignment = ExpressionFactory.enumValue(IconPitchAlignment.Map);
            BooleanExpression alwaysTrue;
            // Rotation alignment and pitch alignment are both tied to the map. Icon allow-overlap
            // and ignore-placement receive the same true expression. Every other style slot is
            // left null, and the final two integers are the changed flags and the defaults mask
            // that symbolLayer reads.
            symbolLayer("ferrostar-navigation-puck", source, null, 0.0F, null, false, null, null, null, null, null,
                    iconImage, null, null,
                    null, null, null, null, ExpressionFactory.enumValue(IconRotationAlignment.Map), iconPitchAlignment,
                    null, null, null, iconRotate, iconAnchor, null, null, alwaysTrue = BooleanExpression.trueValue, null,
                    alwaysTrue, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, composer, 70, 753397756);
        } else {
            // Nothing changed and no pass was forced, so the group emitted by the previous pass is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        // Registers a lambda that recomposes the puck with the same position, style and flags when
        // the scope is invalidated. A null scope leaves nothing to restart.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(position, puckSize, i, (byte) 10);
        }
    }

    /**
     * Emits one path node into a vector-drawing tree as a restartable composable. Only pathData
     * (by instance) and fill are checked for changes. The node then receives fixed values: no
     * stroke, stroke width 0, miter 4, full fill and stroke alpha, and trim from 0 to 1.
     */
    public static final void vectorPath(ArrayList pathData, String name, Brush fill, float fillAlpha, float strokeAlpha,
            float strokeMiter, float trimPathEnd, Composer composer, int changed) {
        Float zero = 0.0F;
        float fillAlphaValue = 1.0F;
        Float one = 1.0F;
        composer.startRestartGroup(-1478270750);
        // pathData answers 4 or 2 and fill answers 2048 or 1024; the constant ORs mark every other
        // parameter as unchanged. In the mask test, each parameter's unchanged answer is a bit at
        // position 1+3k (2, 16, 128, 1024, ...), which is exactly the bit pattern of 306783378.
        // The block is therefore skipped only when every parameter reads as unchanged and bit 0 is
        // clear. PathRestartLambda sets bit 0 to force a pass.
        int dirty = changed | (composer.changedInstance(pathData) ? 4 : 2) | 0x1b0 | (composer.changed(fill) ? 2048 : 1024)
                | 0x36db6000;
        String nameValue;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            int fillType = VectorDefaults.fillType;
            // The path factory has no inputs, so it is stored in the slot on the first pass and
            // never replaced.
            Object factoryValue = composer.rememberedValue();
            if (factoryValue == ComposerValues.empty) {
                factoryValue = VectorFactories.path;
                composer.updateRememberedValue(factoryValue);
            }
            FactoryFunction factory = (FactoryFunction) factoryValue;
            // Path nodes can only be built under a vector applier; any other applier is reported
            // through invalidApplier before a node is started.
            if (!(composer.applier instanceof VectorApplier)) {
                ComposeRuntimeHelpers.invalidApplier();
                throw null;
            }
            // On the first insertion the factory creates the node; on later passes the node
            // already at this position is reused and only updated.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each set call pairs a property setter with a value for the current node. These calls
            // must come after the node is created or reused and before end(true) closes it.
            NodeUpdater.set(composer, PathPropertySetters.name, "");
            NodeUpdater.set(composer, PathPropertySetters.pathData, pathData);
            PathFillType pathFillType = new PathFillType();
            NodeUpdater.set(composer, PathPropertySetters.fillType, pathFillType);
            NodeUpdater.set(composer, PathPropertySetters.fill, fill);
            NodeUpdater.set(composer, PathPropertySetters.fillAlpha, one);
            NodeUpdater.set(composer, PathPropertySetters.stroke, null);
            NodeUpdater.set(composer, PathPropertySetters.strokeAlpha, one);
            NodeUpdater.set(composer, PathPropertySetters.strokeLineWidth, zero);
            StrokeCapValue strokeCap = new StrokeCapValue();
            NodeUpdater.set(composer, PathPropertySetters.strokeLineCap, strokeCap);
            StrokeJoinValue strokeJoin = new StrokeJoinValue();
            NodeUpdater.set(composer, PathPropertySetters.strokeLineJoin, strokeJoin);
            // The miter parameter is overwritten with 4, so the restart lambda later receives the
            // value that was actually applied.
            strokeMiter = 4.0F;
            Float miter = 4.0F;
            NodeUpdater.set(composer, PathPropertySetters.strokeLineMiter, miter);
            NodeUpdater.set(composer, PathPropertySetters.trimPathStart, zero);
            NodeUpdater.set(composer, PathPropertySetters.trimPathEnd, one);
            NodeUpdater.set(composer, PathPropertySetters.trimPathOffset, zero);
            composer.end(true);
            // These locals carry the applied alpha, name and trim values into the restart lambda
            // below.
            strokeAlpha = 1.0F;
            nameValue = "";
            trimPathEnd = 1.0F;
        } else {
            // On a skipped pass, the incoming name and fill alpha are kept so that a later restart
            // reuses them.
            composer.skipToGroupEnd();
            nameValue = name;
            fillAlphaValue = fillAlpha;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the scope recomposes this path with the recorded values and the original
            // flags.
            scope.updateBlock = new PathRestartLambda(pathData, nameValue, fill, fillAlphaValue, strokeAlpha, strokeMiter,
                    trimPathEnd, changed);
        }
    }

    /**
     * Emits a symbol layer over the given source as a restartable composable with defaultable
     * parameters. It computes four words of change flags, fills in defaults, and resolves every
     * style expression through one of three resolvers. It then passes a factory keyed on id and
     * source, and an update object keyed on every resolved value and visible, to
     * MapNodes.layerNode.
     */
    public static final void symbolLayer(String id, SourceHandle source, String sourceLayer, float maxZoom, Expression filter,
            boolean visible, Expression symbolSortKey, Expression symbolPlacement, Expression symbolSpacing,
            Expression symbolAvoidEdges, Expression symbolZOrder, Expression iconImage, Expression iconOpacity,
            Expression iconColor, Expression iconHaloColor, Expression iconHaloWidth, Expression iconHaloBlur,
            Expression iconSize, Expression iconRotationAlignment, Expression iconPitchAlignment,
            Expression iconTextFit, Expression iconTextFitPadding, Expression iconKeepUpright, Expression iconRotate,
            Expression iconAnchor, Expression iconOffset, Expression iconPadding, Expression iconAllowOverlap,
            Expression iconOverlap, Expression iconIgnorePlacement, Expression iconOptional, Expression iconTranslate,
            Expression iconTranslateAnchor, Expression textField, Expression textOpacity, Expression textColor,
            Expression textHaloColor, Expression textHaloWidth, Expression textHaloBlur, Expression textFont,
            Expression textSize, Expression textTransform, Expression textLetterSpacing,
            Expression textPitchAlignment, Expression textRotationAlignment, Expression textMaxAngle,
            Expression textMaxWidth, Expression textLineHeight, Expression textJustify, Expression textWritingMode,
            Expression textKeepUpright, Expression textRotate, Expression textAnchor, Expression textOffset,
            Expression textVariableAnchor, Expression textRadialOffset, Expression textVariableAnchorOffset,
            Expression textPadding, Expression textAllowOverlap, Expression textOverlap,
            Expression textIgnorePlacement, Expression textOptional, Expression textTranslate,
            Expression textTranslateAnchor, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1469185005);
        // When the caller has already put flags for id into bits 1 and 2 of changed, those are
        // kept; otherwise id is checked here (4 changed, 2 not). source is compared by instance
        // and answers 32 if changed or 16 if not.
        int dirtyBase = ((changed & 6) == 0 ? changed | (composer.changed(id) ? 4 : 2) : changed)
                | (composer.changedInstance(source) ? 32 : 16) | 0x6d80;
        int filterBits;
        Expression filterValue;
        // A parameter whose defaults bit is set is not compared at all. It gets its unchanged
        // answer, 65536 for filter, because its value will be replaced by a default further down.
        if ((defaults & 0x20) == 0) {
            filterValue = filter;
            if (composer.changed(filter)) {
                filterBits = 131072;
            } else {
                filterBits = 65536;
            }
        } else {
            filterValue = filter;
            filterBits = 65536;
        }
        int dirtyWithFilter = dirtyBase | filterBits;
        int visibleDefaulted = defaults & 0x40;
        int dirtyWithVisible;
        if (visibleDefaulted != 0) {
            dirtyWithVisible = dirtyWithFilter | 0x180000;
        } else {
            dirtyWithVisible = dirtyWithFilter | (composer.changed(visible) ? 1048576 : 524288);
        }
        int dirty = dirtyWithVisible | 0x12400000;
        // dirtyIcon holds iconImage (256 or 128) and iconRotationAlignment (536870912 or
        // 268435456). The latter answer is forced when defaults bit 0x80000 is set. The constant
        // marks the remaining slots of this word as unchanged.
        int dirtyIcon = (composer.changed(iconImage) ? 256 : 128) | 0x2492412
                | ((defaults & 0x80000) == 0 && composer.changed(iconRotationAlignment) ? 536870912 : 268435456);
        Expression iconPitchAlignmentValue = iconPitchAlignment;
        // iconPitchAlignment answers 4 or 2, and 2 is forced when defaults bit 0x100000 is set.
        int iconPitchBits = ((defaults & 0x100000) == 0 && composer.changed(iconPitchAlignment) ? 4 : 2) | 0x490;
        int iconRotateBits;
        Expression iconRotateValue;
        if ((defaults & 0x1000000) == 0) {
            iconRotateValue = iconRotate;
            if (composer.changed(iconRotate)) {
                iconRotateBits = 16384;
            } else {
                iconRotateBits = 8192;
            }
        } else {
            iconRotateValue = iconRotate;
            iconRotateBits = 8192;
        }
        int iconLayoutBits = iconPitchBits | iconRotateBits;
        int iconAnchorBits;
        Expression iconAnchorValue;
        if ((defaults & 0x2000000) == 0) {
            iconAnchorValue = iconAnchor;
            if (composer.changed(iconAnchor)) {
                iconAnchorBits = 131072;
            } else {
                iconAnchorBits = 65536;
            }
        } else {
            iconAnchorValue = iconAnchor;
            iconAnchorBits = 65536;
        }
        // Adds iconOffset (1048576 or 524288, with defaults bit 0x4000000). It also adds
        // iconAllowOverlap (67108864 or 33554432), which has no defaults bit and is always
        // compared.
        int dirtyIconLayout = iconLayoutBits | iconAnchorBits
                | ((defaults & 0x4000000) == 0 && composer.changed(iconOffset) ? 1048576 : 524288) | 0x400000
                | (composer.changed(iconAllowOverlap) ? 67108864 : 33554432) | 0x10000000;
        int iconIgnoreBits;
        // iconIgnorePlacement is the one compared parameter in dirtyText; its defaults bit is
        // 0x40000000.
        if ((defaults & 0x40000000) == 0 && composer.changed(iconIgnorePlacement)) {
            iconIgnoreBits = 4;
        } else {
            iconIgnoreBits = 2;
        }
        // Fallback word used in place of dirtyText when ignore-placement is defaulted.
        int defaultTextDirty = 306783376;
        int dirtyText = iconIgnoreBits | 0x12492490;
        Expression iconRotationAlignmentValue;
        Expression iconHaloBlurValue;
        Expression symbolSortKeyValue;
        Expression symbolSpacingValue;
        Expression symbolAvoidEdgesValue;
        Expression symbolZOrderValue;
        Expression iconPaddingValue;
        Expression symbolPlacementValue;
        Expression iconOpacityValue;
        Expression iconColorValue;
        Expression iconHaloColorValue;
        Expression iconTextFitPaddingValue;
        Expression iconKeepUprightValue;
        Expression iconOffsetValue;
        Expression iconOptionalValue;
        Expression iconTranslateValue;
        Expression iconTranslateAnchorValue;
        Expression textFieldValue;
        Expression textOpacityValue;
        Expression textColorValue;
        Expression textHaloWidthValue;
        Expression textHaloBlurValue;
        Expression textFontValue;
        Expression textLetterSpacingValue;
        Expression textPitchAlignmentValue;
        Expression textRotationAlignmentValue;
        String sourceLayerValue;
        Expression textMaxAngleValue;
        Expression textMaxWidthValue;
        Expression textLineHeightValue;
        Expression textWritingModeValue;
        Expression textKeepUprightValue;
        Expression textRotateValue;
        Expression textVariableAnchorValue;
        Expression textRadialOffsetValue;
        Expression textVariableAnchorOffsetValue;
        Expression textPaddingValue;
        Expression textAllowOverlapValue;
        Expression textOverlapValue;
        Expression textIgnorePlacementValue;
        Expression textOptionalValue;
        Expression textTranslateValue;
        Expression textTranslateAnchorValue;
        Expression iconOverlapValue;
        Expression iconTextFitValue;
        Expression iconSizeValue;
        Expression iconIgnorePlacementValue;
        Expression textSizeValue;
        Expression textTransformValue;
        Expression textAnchorValue;
        Expression textOffsetValue;
        Expression iconHaloWidthValue;
        Expression textHaloColorValue;
        Expression textJustifyValue;
        // The body runs unless all four flag words match the all-unchanged pattern and bit 0 is
        // clear (see the trace in vectorPath). Bit 0 of dirty comes straight from changed.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyIcon & 0x12492493) != 306783378
                || (dirtyIconLayout & 0x12492493) != 306783378 || (dirtyText & 0x12492493) != 306783378)) {
            composer.startDefaults();
            int finalDirty;
            int finalIconLayout;
            int finalIcon;
            int finalText;
            // On a forced pass whose defaults are still valid, the arguments already hold the
            // defaults chosen earlier, because the restart lambda receives the resolved values.
            // They are used as passed, and only the flag bits of defaulted parameters are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing filter's slot bits (0x70000) when it is defaulted makes its resolve
                // call later receive 0 instead of 2 or 4.
                finalDirty = ((defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty) & 0x803fffff;
                finalIcon = dirtyIcon & 0xf0000381;
                if ((defaults & 0x80000) != 0) {
                    finalIcon = dirtyIcon & 0x80000381;
                }
                if ((defaults & 0x100000) != 0) {
                    dirtyIconLayout &= ~0xe;
                }
                // Masking here matches the fresh-defaults branch, so the resolve calls see
                // identical flags whichever branch ran.
                int layoutMask = dirtyIconLayout & ~0x1ff0;
                if ((defaults & 0x1000000) != 0) {
                    layoutMask = dirtyIconLayout & ~0xfff0;
                }
                if ((defaults & 0x2000000) != 0) {
                    layoutMask &= ~0x70000;
                }
                finalIconLayout = ((defaults & 0x4000000) != 0 ? layoutMask & ~0x380000 : layoutMask) & 0x8e3fffff;
                finalText = ((defaults & 0x40000000) == 0 ? dirtyText : defaultTextDirty) & 0x8000000f;
                sourceLayerValue = sourceLayer;
                symbolPlacementValue = symbolPlacement;
                iconSizeValue = iconSize;
                iconRotationAlignmentValue = iconRotationAlignment;
                iconTextFitValue = iconTextFit;
                iconTextFitPaddingValue = iconTextFitPadding;
                iconKeepUprightValue = iconKeepUpright;
                iconOffsetValue = iconOffset;
                iconPaddingValue = iconPadding;
                iconOverlapValue = iconOverlap;
                iconIgnorePlacementValue = iconIgnorePlacement;
                iconOptionalValue = iconOptional;
                iconTranslateValue = iconTranslate;
                iconTranslateAnchorValue = iconTranslateAnchor;
                textFieldValue = textField;
                textOpacityValue = textOpacity;
                textColorValue = textColor;
                textHaloColorValue = textHaloColor;
                textHaloWidthValue = textHaloWidth;
                textHaloBlurValue = textHaloBlur;
                textFontValue = textFont;
                textSizeValue = textSize;
                textTransformValue = textTransform;
                textLetterSpacingValue = textLetterSpacing;
                textPitchAlignmentValue = textPitchAlignment;
                textRotationAlignmentValue = textRotationAlignment;
                textMaxAngleValue = textMaxAngle;
                textMaxWidthValue = textMaxWidth;
                textLineHeightValue = textLineHeight;
                textJustifyValue = textJustify;
                textWritingModeValue = textWritingMode;
                textKeepUprightValue = textKeepUpright;
                textRotateValue = textRotate;
                textAnchorValue = textAnchor;
                textOffsetValue = textOffset;
                textVariableAnchorValue = textVariableAnchor;
                textRadialOffsetValue = textRadialOffset;
                textVariableAnchorOffsetValue = textVariableAnchorOffset;
                textPaddingValue = textPadding;
                textAllowOverlapValue = textAllowOverlap;
                textOverlapValue = textOverlap;
                textIgnorePlacementValue = textIgnorePlacement;
                textOptionalValue = textOptional;
                textTranslateValue = textTranslate;
                textTranslateAnchorValue = textTranslateAnchor;
                symbolSortKeyValue = symbolSortKey;
                symbolSpacingValue = symbolSpacing;
                symbolAvoidEdgesValue = symbolAvoidEdges;
                symbolZOrderValue = symbolZOrder;
                iconOpacityValue = iconOpacity;
                iconColorValue = iconColor;
                iconHaloColorValue = iconHaloColor;
                iconHaloWidthValue = iconHaloWidth;
                iconHaloBlurValue = iconHaloBlur;
            } else {
                // Fresh defaults. Each parameter that has a defaults bit keeps the caller's value
                // when its bit is clear; otherwise it gets a default and its flag bits are
                // cleared. All remaining styling parameters, plus sourceLayer and maxZoom, are
                // assigned the fixed defaults below.
                int filterDefaulted = defaults & 0x20;
                // The null expression serves as the empty value for filter and for sort key, icon
                // overlap, writing mode, variable anchor, variable anchor offset and text overlap.
                NullExpression noValue = NullExpression.instance;
                if (filterDefaulted != 0) {
                    dirty &= ~0x70000;
                    filterValue = noValue;
                }
                if (visibleDefaulted != 0) {
                    visible = true;
                }
                // Symbols default to point placement, 250 dp spacing, no edge avoidance and
                // automatic z-order.
                EnumExpression defaultPlacement = ExpressionFactory.enumValue(SymbolPlacement.Point);
                DpExpression defaultSpacing = ExpressionFactory.dp(250.0F);
                finalDirty = dirty & 0x803fffff;
                BooleanExpression defaultAvoidEdges = ExpressionFactory.bool(false);
                EnumExpression defaultZOrder = ExpressionFactory.enumValue(SymbolZOrder.Auto);
                FloatExpression defaultIconOpacity = ExpressionFactory.number(1.0F);
                // Icon and text colors default to black, and halos default to transparent with 0
                // dp width and blur.
                long black = ColorConstants.black;
                ColorExpression defaultIconColor = ExpressionFactory.color(black);
                long transparent = ColorConstants.transparent;
                ColorExpression defaultIconHaloColor = ExpressionFactory.color(transparent);
                DpExpression defaultIconHaloWidth = ExpressionFactory.dp(0.0F);
                DpExpression defaultIconHaloBlur = ExpressionFactory.dp(0.0F);
                FloatExpression defaultIconSize = ExpressionFactory.number(1.0F);
                // finalIcon keeps only iconImage's and iconRotationAlignment's slot bits plus bit
                // 0. When rotation alignment is defaulted its slot is dropped too, so its resolve
                // call (finalIcon >> 27 & 0xe) receives 0 instead of 4 or 2.
                finalIcon = dirtyIcon & 0xf0000381;
                if ((defaults & 0x80000) != 0) {
                    iconRotationAlignmentValue = ExpressionFactory.enumValue(IconRotationAlignment.Auto);
                    finalIcon = dirtyIcon & 0x80000381;
                } else {
                    iconRotationAlignmentValue = iconRotationAlignment;
                }
                if ((defaults & 0x100000) != 0) {
                    iconPitchAlignmentValue = ExpressionFactory.enumValue(IconPitchAlignment.Auto);
                    dirtyIconLayout &= ~0xe;
                }
                EnumExpression defaultIconTextFit = ExpressionFactory.enumValue(IconTextFit.None);
                // Zero text-fit padding reuses the shared PaddingExpression.zero when its insets
                // are equal; otherwise a new expression wraps the zero insets.
                PaddingInsets zeroInsets = new PaddingInsets();
                PaddingExpression defaultIconPadding = PaddingExpression.zero;
                PaddingExpression defaultIconTextFitPadding = zeroInsets.equals(defaultIconPadding.padding)
                        ? defaultIconPadding : new PaddingExpression(zeroInsets);
                BooleanExpression defaultIconKeepUpright = ExpressionFactory.bool(false);
                // Without defaults, layoutMask drops bits 0x1ff0 of the layout word. With
                // iconRotate defaulted it also drops 0xe000, which holds rotate's 8192 or 16384,
                // so rotate's resolve call (>> 12 & 0xe) receives 0.
                int layoutMask = dirtyIconLayout & ~0x1ff0;
                if ((defaults & 0x1000000) != 0) {
                    iconRotateValue = ExpressionFactory.number(0.0F);
                    layoutMask = dirtyIconLayout & ~0xfff0;
                }
                if ((defaults & 0x2000000) != 0) {
                    EnumExpression defaultIconAnchor = ExpressionFactory.enumValue(SymbolAnchor.Center);
                    layoutMask &= ~0x70000;
                    iconAnchorValue = defaultIconAnchor;
                }
                if ((defaults & 0x4000000) != 0) {
                    iconOffsetValue = ExpressionFactory.offset(0L);
                    layoutMask &= ~0x380000;
                } else {
                    iconOffsetValue = iconOffset;
                }
                // Icon padding defaults to 2 dp on every side, reusing the shared expression only
                // when its insets already match.
                PaddingInsets twoDpInsets = new PaddingInsets(2.0F, 2.0F, 2.0F, 2.0F);
                if (!twoDpInsets.equals(defaultIconPadding.padding)) {
                    defaultIconPadding = new PaddingExpression(twoDpInsets);
                }
                finalIconLayout = layoutMask & 0x8e3fffff;
                // When ignore-placement keeps the caller's value, dirtyText carries its flags.
                // When it is defaulted, the value becomes false and the fallback word replaces
                // dirtyText.
                if ((defaults & 0x40000000) != 0) {
                    iconIgnorePlacementValue = ExpressionFactory.bool(false);
                } else {
                    iconIgnorePlacementValue = iconIgnorePlacement;
                    defaultTextDirty = dirtyText;
                }
                // Icon and text translations both default to a zero offset anchored to the map.
                BooleanExpression defaultIconOptional = ExpressionFactory.bool(false);
                OffsetExpression defaultIconTranslate = ExpressionFactory.offset(0L);
                TranslateAnchor mapAnchor = TranslateAnchor.Map;
                EnumExpression defaultIconTranslateAnchor = ExpressionFactory.enumValue(mapAnchor);
                StringExpression defaultTextField = ExpressionFactory.string("");
                FloatExpression defaultTextOpacity = ExpressionFactory.number(1.0F);
                ColorExpression defaultTextColor = ExpressionFactory.color(black);
                ColorExpression defaultTextHaloColor = ExpressionFactory.color(transparent);
                DpExpression defaultTextHaloWidth = ExpressionFactory.dp(0.0F);
                DpExpression defaultTextHaloBlur = ExpressionFactory.dp(0.0F);
                finalText = defaultTextDirty & 0x8000000f;
                StringListExpression defaultTextFont = FontDefaults.fonts;
                TextUnitExpression defaultTextSize = ExpressionFactory.textUnit(TextUnitPacking.pack(8589934592L, 1.0F));
                EnumExpression defaultTextTransform = ExpressionFactory.enumValue(TextTransform.None);
                TextUnitExpression defaultTextLetterSpacing = ExpressionFactory.textUnit(TextUnitPacking.packValue(0.0F));
                EnumExpression defaultTextPitchAlignment = ExpressionFactory.enumValue(TextPitchAlignment.Auto);
                EnumExpression defaultTextRotationAlignment = ExpressionFactory.enumValue(TextRotationAlignment.Auto);
                FloatExpression defaultTextMaxAngle = ExpressionFactory.number(45.0F);
                TextUnitExpression defaultTextMaxWidth = ExpressionFactory.textUnit(TextUnitPacking.packValue(10.0F));
                TextUnitExpression defaultTextLineHeight = ExpressionFactory.textUnit(TextUnitPacking.packValue(1.2F));
                EnumExpression defaultTextJustify = ExpressionFactory.enumValue(TextJustify.Center);
                // Text stays upright by default, whereas the icon keep-upright default above is
                // false.
                BooleanExpression defaultTextKeepUpright = ExpressionFactory.bool(true);
                FloatExpression defaultTextRotate = ExpressionFactory.number(0.0F);
                EnumExpression defaultTextAnchor = ExpressionFactory.enumValue(SymbolAnchor.Center);
                long offsetX = TextUnitPacking.packValue(0.0F);
                long offsetY = TextUnitPacking.packValue(0.0F);
                TextUnitType[] unitTypes = TextUnitTypes.values;
                TextUnitOffsetExpression defaultTextOffset;
                // Both offset components need a unit type, and it must be the same one
                if ((offsetX & 0xff00000000L) != 0L && (offsetY & 0xff00000000L) != 0L) {
                    if (TextUnitType.isSame(TextUnitTypes.typeOf(offsetX), TextUnitTypes.typeOf(offsetY))) {
                        defaultTextOffset = new TextUnitOffsetExpression(offsetX, offsetY);
                    } else {
                        RuntimeChecks.illegalArgument("X and Y text units must have the same type");
                        defaultTextOffset = null;
                    }
                } else {
                    RuntimeChecks.illegalArgument("TextUnit type must be specified");
                    defaultTextOffset = null;
                }
                TextUnitExpression defaultTextRadialOffset = ExpressionFactory.textUnit(TextUnitPacking.packValue(0.0F));
                DpExpression defaultTextPadding = ExpressionFactory.dp(2.0F);
                BooleanExpression defaultTextAllowOverlap = ExpressionFactory.bool(false);
                BooleanExpression defaultTextIgnorePlacement = ExpressionFactory.bool(false);
                BooleanExpression defaultTextOptional = ExpressionFactory.bool(false);
                OffsetExpression defaultTextTranslate = ExpressionFactory.offset(0L);
                EnumExpression defaultTextTranslateAnchor = ExpressionFactory.enumValue(mapAnchor);
                iconTextFitPaddingValue = defaultIconTextFitPadding;
                iconKeepUprightValue = defaultIconKeepUpright;
                iconPaddingValue = defaultIconPadding;
                iconOptionalValue = defaultIconOptional;
                textSizeValue = defaultTextSize;
                textTransformValue = defaultTextTransform;
                textLetterSpacingValue = defaultTextLetterSpacing;
                textRadialOffsetValue = defaultTextRadialOffset;
                textPaddingValue = defaultTextPadding;
                textAllowOverlapValue = defaultTextAllowOverlap;
                textIgnorePlacementValue = defaultTextIgnorePlacement;
                textOffsetValue = defaultTextOffset;
                textOptionalValue = defaultTextOptional;
                textTranslateValue = defaultTextTranslate;
                textTranslateAnchorValue = defaultTextTranslateAnchor;
                iconTranslateValue = defaultIconTranslate;
                // In this branch maxZoom becomes 24 and sourceLayer becomes empty, whatever the
                // caller passed.
                maxZoom = 24.0F;
                iconTranslateAnchorValue = defaultIconTranslateAnchor;
                sourceLayerValue = "";
                textFieldValue = defaultTextField;
                symbolSpacingValue = defaultSpacing;
                textFontValue = defaultTextFont;
                textOpacityValue = defaultTextOpacity;
                textColorValue = defaultTextColor;
                textHaloColorValue = defaultTextHaloColor;
                iconTextFitValue = defaultIconTextFit;
                symbolAvoidEdgesValue = defaultAvoidEdges;
                textHaloWidthValue = defaultTextHaloWidth;
                symbolSortKeyValue = noValue;
                iconOverlapValue = symbolSortKeyValue;
                textWritingModeValue = iconOverlapValue;
                textVariableAnchorValue = textWritingModeValue;
                textVariableAnchorOffsetValue = textVariableAnchorValue;
                textOverlapValue = textVariableAnchorOffsetValue;
                symbolZOrderValue = defaultZOrder;
                iconOpacityValue = defaultIconOpacity;
                textHaloBlurValue = defaultTextHaloBlur;
                textPitchAlignmentValue = defaultTextPitchAlignment;
                iconColorValue = defaultIconColor;
                textRotationAlignmentValue = defaultTextRotationAlignment;
                textMaxAngleValue = defaultTextMaxAngle;
                iconHaloColorValue = defaultIconHaloColor;
                iconHaloWidthValue = defaultIconHaloWidth;
                iconSizeValue = defaultIconSize;
                textMaxWidthValue = defaultTextMaxWidth;
                textLineHeightValue = defaultTextLineHeight;
                textJustifyValue = defaultTextJustify;
                textKeepUprightValue = defaultTextKeepUpright;
                textRotateValue = defaultTextRotate;
                textAnchorValue = defaultTextAnchor;
                symbolPlacementValue = defaultPlacement;
                iconHaloBlurValue = defaultIconHaloBlur;
            }
            composer.endDefaults();
            // Reads the font scale from the density local. Worked case: a scale of 1.5 gives the
            // text-size resolver the constants 24 and 1.5.
            float fontScale = ((Density) composer.consume(CompositionLocals.density)).getFontScale();
            FloatExpressionCompanion floatCompanion = FloatExpression.companion;
            ExpressionResolver textSizeResolver = ExpressionResolvers.rememberResolver(
                    ExpressionBuilders.constant(fontScale * 16.0F), ExpressionBuilders.constant(fontScale), composer, 0);
            FloatExpressionCompanion floatCompanionRef = FloatExpression.companion;
            // A second resolver with the constants 16 and 1 resolves the text size again. Its
            // expression, combined with 1, becomes the scale for textUnitResolver.
            ResolvedExpression baseTextSize = ExpressionResolvers.rememberResolver(ExpressionBuilders.constant(16.0F),
                    ExpressionBuilders.constant(1.0F), composer, 0).resolve(textSizeValue, composer, 0 & 0xe);
            // The combined scale is remembered and rebuilt only when the resolved base text size
            // is a different value.
            boolean baseTextSizeChanged = composer.changed(baseTextSize);
            Object scaleValue = composer.rememberedValue();
            EmptyMarker empty = ComposerValues.empty;
            if (baseTextSizeChanged || scaleValue == empty) {
                scaleValue = ExpressionMath.combine(ExpressionBuilders.constant(1.0F), baseTextSize.getExpression());
                composer.updateRememberedValue(scaleValue);
            }
            Expression textUnitScale = (Expression) scaleValue;
            ExpressionResolver textUnitResolver = ExpressionResolvers.rememberResolver(ExpressionBuilders.constant(1.0F),
                    textUnitScale, composer, 0);
            // This general resolver handles every property that is not routed through the
            // text-size or text-unit resolvers.
            ExpressionResolver resolver = ExpressionResolvers.rememberResolver(null, null, composer, 3);
            // The third argument moves a parameter's two flag bits down to bits 1 and 2. For
            // filter, 131072 >> 15 & 0xe gives 4 (changed), 65536 gives 2, and a cleared slot
            // gives 0. Parameters whose flags are not tracked pass 0.
            ResolvedExpression resolvedFilter = resolver.resolve(filterValue, composer, finalDirty >> 15 & 0xe);
            ResolvedExpression resolvedSymbolSortKey = resolver.resolve(symbolSortKeyValue, composer, 0);
            ResolvedExpression resolvedSymbolSpacing = resolver.resolve(symbolSpacingValue, composer, 0);
            ResolvedExpression resolvedSymbolAvoidEdges = resolver.resolve(symbolAvoidEdgesValue, composer, 0);
            ResolvedExpression resolvedSymbolZOrder = resolver.resolve(symbolZOrderValue, composer, 0);
            ResolvedExpression resolvedSymbolPlacement = resolver.resolve(symbolPlacementValue, composer, 0);
            ResolvedExpression resolvedIconImage = resolver.resolve(iconImage, composer, finalIcon >> 6 & 0xe);
            ResolvedExpression resolvedIconOpacity = resolver.resolve(iconOpacityValue, composer, 0);
            ResolvedExpression resolvedIconColor = resolver.resolve(iconColorValue, composer, 0);
            ResolvedExpression resolvedIconHaloColor = resolver.resolve(iconHaloColorValue, composer, 0);
            ResolvedExpression resolvedIconHaloWidth = resolver.resolve(iconHaloWidthValue, composer, 0);
            ResolvedExpression resolvedIconHaloBlur = resolver.resolve(iconHaloBlurValue, composer, 0);
            ResolvedExpression resolvedIconSize = resolver.resolve(iconSizeValue, composer, 0);
            ResolvedExpression resolvedIconRotationAlignment = resolver.resolve(iconRotationAlignmentValue, composer,
                    finalIcon >> 27 & 0xe);
            ResolvedExpression resolvedIconPitchAlignment = resolver.resolve(iconPitchAlignmentValue, composer,
                    finalIconLayout & 0xe);
            ResolvedExpression resolvedIconTextFit = resolver.resolve(iconTextFitValue, composer, 0);
            ResolvedExpression resolvedIconTextFitPadding = resolver.resolve(iconTextFitPaddingValue, composer, 0);
            ResolvedExpression resolvedIconKeepUpright = resolver.resolve(iconKeepUprightValue, composer, 0);
            ResolvedExpression resolvedIconRotate = resolver.resolve(iconRotateValue, composer,
                    finalIconLayout >> 12 & 0xe);
            ResolvedExpression resolvedIconAnchor = resolver.resolve(iconAnchorValue, composer,
                    finalIconLayout >> 15 & 0xe);
            ResolvedExpression resolvedIconOffset = resolver.resolve(iconOffsetValue, composer,
                    finalIconLayout >> 18 & 0xe);
            ResolvedExpression resolvedIconPadding = resolver.resolve(iconPaddingValue, composer, 0);
            ResolvedExpression resolvedIconAllowOverlap = resolver.resolve(iconAllowOverlap, composer,
                    finalIconLayout >> 24 & 0xe);
            ResolvedExpression resolvedIconOverlap = resolver.resolve(iconOverlapValue, composer, 0);
            ResolvedExpression resolvedIconIgnorePlacement = resolver.resolve(iconIgnorePlacementValue, composer,
                    finalText & 0xe);
            ResolvedExpression resolvedIconOptional = resolver.resolve(iconOptionalValue, composer, 0);
            ResolvedExpression resolvedIconTranslate = resolver.resolve(iconTranslateValue, composer, 0);
            ResolvedExpression resolvedIconTranslateAnchor = resolver.resolve(iconTranslateAnchorValue, composer, 0);
            ResolvedExpression resolvedTextField = resolver.resolve(textFieldValue, composer, 0);
            ResolvedExpression resolvedTextOpacity = resolver.resolve(textOpacityValue, composer, 0);
            ResolvedExpression resolvedTextColor = resolver.resolve(textColorValue, composer, 0);
            ResolvedExpression resolvedTextHaloColor = resolver.resolve(textHaloColorValue, composer, 0);
            ResolvedExpression resolvedTextHaloWidth = resolver.resolve(textHaloWidthValue, composer, 0);
            ResolvedExpression resolvedTextHaloBlur = resolver.resolve(textHaloBlurValue, composer, 0);
            ResolvedExpression resolvedTextFont = resolver.resolve(textFontValue, composer, 0);
            // Text size uses the font-scaled resolver. Letter spacing, max width, line height,
            // offset and radial offset use textUnitResolver.
            ResolvedExpression resolvedTextSize = textSizeResolver.resolve(textSizeValue, composer, 0);
            ResolvedExpression resolvedTextTransform = resolver.resolve(textTransformValue, composer, 0);
            ResolvedExpression resolvedTextLetterSpacing = textUnitResolver.resolve(textLetterSpacingValue, composer, 0);
            ResolvedExpression resolvedTextPitchAlignment = resolver.resolve(textPitchAlignmentValue, composer, 0);
            ResolvedExpression resolvedTextRotationAlignment = resolver.resolve(textRotationAlignmentValue, composer, 0);
            ResolvedExpression resolvedTextMaxAngle = resolver.resolve(textMaxAngleValue, composer, 0);
            ResolvedExpression resolvedTextMaxWidth = textUnitResolver.resolve(textMaxWidthValue, composer, 0);
            ResolvedExpression resolvedTextLineHeight = textUnitResolver.resolve(textLineHeightValue, composer, 0);
            ResolvedExpression resolvedTextJustify = resolver.resolve(textJustifyValue, composer, 0);
            ResolvedExpression resolvedTextWritingMode = resolver.resolve(textWritingModeValue, composer, 0);
            ResolvedExpression resolvedTextKeepUpright = resolver.resolve(textKeepUprightValue, composer, 0);
            ResolvedExpression resolvedTextRotate = resolver.resolve(textRotateValue, composer, 0);
            ResolvedExpression resolvedTextAnchor = resolver.resolve(textAnchorValue, composer, 0);
            ResolvedExpression resolvedTextOffset = textUnitResolver.resolve(textOffsetValue, composer, 0);
            ResolvedExpression resolvedTextVariableAnchor = resolver.resolve(textVariableAnchorValue, composer, 0);
            ResolvedExpression resolvedTextRadialOffset = textUnitResolver.resolve(textRadialOffsetValue, composer, 0);
            ResolvedExpression resolvedTextVariableAnchorOffset = resolver.resolve(textVariableAnchorOffsetValue,
                    composer, 0);
            ResolvedExpression resolvedTextPadding = resolver.resolve(textPaddingValue, composer, 0);
            ResolvedExpression resolvedTextAllowOverlap = resolver.resolve(textAllowOverlapValue, composer, 0);
            ResolvedExpression resolvedTextOverlap = resolver.resolve(textOverlapValue, composer, 0);
            ResolvedExpression resolvedTextIgnorePlacement = resolver.resolve(textIgnorePlacementValue, composer, 0);
            ResolvedExpression resolvedTextOptional = resolver.resolve(textOptionalValue, composer, 0);
            ResolvedExpression resolvedTextTranslate = resolver.resolve(textTranslateValue, composer, 0);
            ResolvedExpression resolvedTextTranslateAnchor = resolver.resolve(textTranslateAnchorValue, composer, 0);
            // The source is attached before the layer's factory and update are built. Its flags
            // come from bits 4 and 5 of finalDirty (32 or 16 become 4 or 2).
            SourceComposables.attachSource(source, composer, finalDirty >> 3 & 0xe);
            // The factory is rebuilt when id changed (its flag reads 4) or when source is a
            // different instance. The non-short-circuit | keeps the changedInstance call running
            // even when id already changed, so the composer's positional slots stay aligned.
            boolean factoryInvalid = (finalDirty & 0xe) == 4 | composer.changedInstance(source);
            Object factoryValue = composer.rememberedValue();
            if (factoryInvalid || factoryValue == empty) {
                factoryValue = new FactoryLambda(id, source, (byte) 3);
                composer.updateRememberedValue(factoryValue);
            }
            FactoryFunction factory = (FactoryFunction) factoryValue;
            // visible's changed answer is 1048576 within bits 0x380000. Every resolved value is
            // compared by instance, and | is used so that all comparisons run on each pass. Any
            // single mismatch rebuilds the update object.
            boolean updateInvalid = composer.changedInstance(resolvedFilter) | (finalDirty & 0x380000) == 1048576
                    | composer.changedInstance(resolvedSymbolPlacement) | composer.changedInstance(resolvedSymbolSpacing)
                    | composer.changedInstance(resolvedSymbolAvoidEdges) | composer.changedInstance(resolvedSymbolSortKey)
                    | composer.changedInstance(resolvedSymbolZOrder) | composer.changedInstance(resolvedIconAllowOverlap)
                    | composer.changedInstance(resolvedIconOverlap) | composer.changedInstance(resolvedIconIgnorePlacement)
                    | composer.changedInstance(resolvedIconOptional)
                    | composer.changedInstance(resolvedIconRotationAlignment) | composer.changedInstance(resolvedIconSize)
                    | composer.changedInstance(resolvedIconTextFit) | composer.changedInstance(resolvedIconTextFitPadding)
                    | composer.changedInstance(resolvedIconImage) | composer.changedInstance(resolvedIconRotate)
                    | composer.changedInstance(resolvedIconPadding) | composer.changedInstance(resolvedIconKeepUpright)
                    | composer.changedInstance(resolvedIconOffset) | composer.changedInstance(resolvedIconAnchor)
                    | composer.changedInstance(resolvedIconPitchAlignment) | composer.changedInstance(resolvedIconOpacity)
                    | composer.changedInstance(resolvedIconColor) | composer.changedInstance(resolvedIconHaloColor)
                    | composer.changedInstance(resolvedIconHaloWidth) | composer.changedInstance(resolvedIconHaloBlur)
                    | composer.changedInstance(resolvedIconTranslate) | composer.changedInstance(resolvedIconTranslateAnchor)
                    | composer.changedInstance(resolvedTextRotationAlignment)
                    | composer.changedInstance(resolvedTextPitchAlignment) | composer.changedInstance(resolvedTextField)
                    | composer.changedInstance(resolvedTextFont) | composer.changedInstance(resolvedTextSize)
                    | composer.changedInstance(resolvedTextMaxWidth) | composer.changedInstance(resolvedTextLineHeight)
                    | composer.changedInstance(resolvedTextLetterSpacing) | composer.changedInstance(resolvedTextJustify)
                    | composer.changedInstance(resolvedTextRadialOffset)
                    | composer.changedInstance(resolvedTextVariableAnchor)
                    | composer.changedInstance(resolvedTextVariableAnchorOffset)
                    | composer.changedInstance(resolvedTextAnchor) | composer.changedInstance(resolvedTextMaxAngle)
                    | composer.changedInstance(resolvedTextWritingMode) | composer.changedInstance(resolvedTextRotate)
                    | composer.changedInstance(resolvedTextPadding) | composer.changedInstance(resolvedTextKeepUpright)
                    | composer.changedInstance(resolvedTextTransform) | composer.changedInstance(resolvedTextOffset)
                    | composer.changedInstance(resolvedTextAllowOverlap) | composer.changedInstance(resolvedTextOverlap)
                    | composer.changedInstance(resolvedTextIgnorePlacement) | composer.changedInstance(resolvedTextOptional)
                    | composer.changedInstance(resolvedTextOpacity) | composer.changedInstance(resolvedTextColor)
                    | composer.changedInstance(resolvedTextHaloColor) | composer.changedInstance(resolvedTextHaloWidth)
                    | composer.changedInstance(resolvedTextHaloBlur) | composer.changedInstance(resolvedTextTranslate)
                    | composer.changedInstance(resolvedTextTranslateAnchor);
            Object updateValue = composer.rememberedValue();
            if (updateInvalid || updateValue == empty) {
                // The update object captures every resolved value plus sourceLayer, maxZoom and
                // visible. id and source go only to the factory.
                updateValue = new SymbolLayerUpdate(sourceLayerValue, maxZoom, resolvedFilter, visible,
                        resolvedSymbolPlacement, resolvedSymbolSpacing, resolvedSymbolAvoidEdges, resolvedSymbolSortKey,
                        resolvedSymbolZOrder, resolvedIconAllowOverlap, resolvedIconOverlap, resolvedIconIgnorePlacement,
                        resolvedIconOptional, resolvedIconRotationAlignment, resolvedIconSize, resolvedIconTextFit,
                        resolvedIconTextFitPadding, resolvedIconImage, resolvedIconRotate, resolvedIconPadding,
                        resolvedIconKeepUpright, resolvedIconOffset, resolvedIconAnchor, resolvedIconPitchAlignment,
                        resolvedIconOpacity, resolvedIconColor, resolvedIconHaloColor, resolvedIconHaloWidth,
                        resolvedIconHaloBlur, resolvedIconTranslate, resolvedIconTranslateAnchor,
                        resolvedTextRotationAlignment, resolvedTextPitchAlignment, resolvedTextField, resolvedTextFont,
                        resolvedTextSize, resolvedTextMaxWidth, resolvedTextLineHeight, resolvedTextLetterSpacing,
                        resolvedTextJustify, resolvedTextRadialOffset, resolvedTextVariableAnchor,
                        resolvedTextVariableAnchorOffset, resolvedTextAnchor, resolvedTextMaxAngle,
                        resolvedTextWritingMode, resolvedTextRotate, resolvedTextPadding, resolvedTextKeepUpright,
                        resolvedTextTransform, resolvedTextOffset, resolvedTextAllowOverlap, resolvedTextOverlap,
                        resolvedTextIgnorePlacement, resolvedTextOptional, resolvedTextOpacity, resolvedTextColor,
                        resolvedTextHaloColor, resolvedTextHaloWidth, resolvedTextHaloBlur, resolvedTextTranslate,
                        resolvedTextTranslateAnchor);
                composer.updateRememberedValue(updateValue);
            }
            // Hands the remembered factory and update object to the map's layer node.
            MapNodes.layerNode(factory, (UpdateFunction) updateValue, null, null, composer, 3456);
        } else {
            // Skipped pass: the incoming arguments are copied through so the restart lambda
            // re-runs with them. filter, visible, iconPitchAlignment, iconRotate and iconAnchor
            // already hold their incoming values from the earlier assignments.
            composer.skipToGroupEnd();
            sourceLayerValue = sourceLayer;
            symbolSpacingValue = symbolSpacing;
            symbolAvoidEdgesValue = symbolAvoidEdges;
            iconHaloColorValue = iconHaloColor;
            iconHaloWidthValue = iconHaloWidth;
            iconHaloBlurValue = iconHaloBlur;
            iconSizeValue = iconSize;
            iconRotationAlignmentValue = iconRotationAlignment;
            iconTextFitValue = iconTextFit;
            iconTextFitPaddingValue = iconTextFitPadding;
            iconKeepUprightValue = iconKeepUpright;
            iconOffsetValue = iconOffset;
            iconPaddingValue = iconPadding;
            iconOverlapValue = iconOverlap;
            iconIgnorePlacementValue = iconIgnorePlacement;
            iconOptionalValue = iconOptional;
            iconTranslateValue = iconTranslate;
            iconTranslateAnchorValue = iconTranslateAnchor;
            textFieldValue = textField;
            textOpacityValue = textOpacity;
            textColorValue = textColor;
            textHaloColorValue = textHaloColor;
            textHaloWidthValue = textHaloWidth;
            textHaloBlurValue = textHaloBlur;
            textFontValue = textFont;
            textSizeValue = textSize;
            textTransformValue = textTransform;
            textLetterSpacingValue = textLetterSpacing;
            textPitchAlignmentValue = textPitchAlignment;
            textRotationAlignmentValue = textRotationAlignment;
            textMaxAngleValue = textMaxAngle;
            textMaxWidthValue = textMaxWidth;
            textLineHeightValue = textLineHeight;
            textJustifyValue = textJustify;
            textWritingModeValue = textWritingMode;
            textKeepUprightValue = textKeepUpright;
            textRotateValue = textRotate;
            textAnchorValue = textAnchor;
            textOffsetValue = textOffset;
            textVariableAnchorValue = textVariableAnchor;
            textRadialOffsetValue = textRadialOffset;
            textVariableAnchorOffsetValue = textVariableAnchorOffset;
            textPaddingValue = textPadding;
            textAllowOverlapValue = textAllowOverlap;
            textOverlapValue = textOverlap;
            textIgnorePlacementValue = textIgnorePlacement;
            textOptionalValue = textOptional;
            textTranslateValue = textTranslate;
            textTranslateAnchorValue = textTranslateAnchor;
            symbolSortKeyValue = symbolSortKey;
            symbolPlacementValue = symbolPlacement;
            symbolZOrderValue = symbolZOrder;
            iconOpacityValue = iconOpacity;
            iconColorValue = iconColor;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-creates this call with the values in effect after this pass, together with the
            // original changed and defaults masks.
            scope.updateBlock = new SymbolLayerRestartLambda(id, source, sourceLayerValue, maxZoom, filterValue, visible,
                    symbolSortKeyValue, symbolPlacementValue, symbolSpacingValue, symbolAvoidEdgesValue,
                    symbolZOrderValue, iconImage, iconOpacityValue, iconColorValue, iconHaloColorValue,
                    iconHaloWidthValue, iconHaloBlurValue, iconSizeValue, iconRotationAlignmentValue,
                    iconPitchAlignmentValue, iconTextFitValue, iconTextFitPaddingValue, iconKeepUprightValue,
                    iconRotateValue, iconAnchorValue, iconOffsetValue, iconPaddingValue, iconAllowOverlap,
                    iconOverlapValue, iconIgnorePlacementValue, iconOptionalValue, iconTranslateValue,
                    iconTranslateAnchorValue, textFieldValue, textOpacityValue, textColorValue, textHaloColorValue,
                    textHaloWidthValue, textHaloBlurValue, textFontValue, textSizeValue, textTransformValue,
                    textLetterSpacingValue, textPitchAlignmentValue, textRotationAlignmentValue, textMaxAngleValue,
                    textMaxWidthValue, textLineHeightValue, textJustifyValue, textWritingModeValue,
                    textKeepUprightValue, textRotateValue, textAnchorValue, textOffsetValue, textVariableAnchorValue,
                    textRadialOffsetValue, textVariableAnchorOffsetValue, textPaddingValue, textAllowOverlapValue,
                    textOverlapValue, textIgnorePlacementValue, textOptionalValue, textTranslateValue,
                    textTranslateAnchorValue, changed, defaults);
        }
    }

    // Stores a single value per key, switching to a set once a second distinct value is added
    public static final void addValue(androidx.collection.MutableScatterMap map, Object key, Object value) {
        // findInsertIndex gives a non-negative index for a present key and a negative ~slot for an
        // absent one. For example, -6 means slot 5 is free.
        int index = map.findInsertIndex(key);
        int missing;
        if (index < 0) {
            missing = 1;
        } else {
            missing = 0;
        }
        Object existing;
        if (missing != 0) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        // Stored values are compared by reference. The same instance leaves the entry as it is, a
        // different instance turns the entry into a set holding both, and an existing set simply
        // gains the value.
        if (existing != null) {
            if (existing instanceof androidx.collection.MutableScatterSet) {
                ((androidx.collection.MutableScatterSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                androidx.collection.MutableScatterSet set = new androidx.collection.MutableScatterSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        if (missing != 0) {
            // ~index recovers the free slot, and the key and value are written there directly.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        map.values[index] = value;
    }

    /**
     * Points each recompose scope found at the given anchors to the given composition; an empty
     * list changes nothing.
     */
    public static void setScopeComposition(SlotWriter writer, List anchors, Composition composition) {
        if (!anchors.isEmpty()) {
            int size = anchors.size();
            for (int i = 0; i < size; i++) {
                // Each anchor is turned into a group index and then into a physical address before
                // the group's slot range is read.
                int groupIndex = writer.anchorIndex((Anchor) anchors.get(i));
                int address = writer.groupIndexToAddress(groupIndex);
                int slotIndex = writer.slotIndex(writer.groups, address);
                Object slot;
                // The group has slots only if its first slot index lies before the data start of
                // the next group. Otherwise the empty marker is used, which is not a scope and is
                // skipped.
                if (slotIndex < writer.dataIndex(writer.groups, writer.groupIndexToAddress(groupIndex + 1))) {
                    int dataAddress = writer.dataIndexToDataAddress(slotIndex);
                    slot = writer.slots[dataAddress];
                } else {
                    slot = ComposerValues.empty;
                }
                RecomposeScope scope;
                if (slot instanceof RecomposeScope) {
                    scope = (RecomposeScope) slot;
                } else {
                    scope = null;
                }
                if (scope != null) {
                    scope.composition = composition;
                }
            }
        }
    }

    /**
     * Builds a "number" expression whose arguments are value followed by the fallbacks in order.
     * The spread builder is sized for two entries, value and the fallback array, before the array
     * is expanded.
     */
    public static final FunctionCall toNumber(FunctionCall value, Expression... fallbacks) {
        SpreadBuilder builder = new SpreadBuilder(2);
        builder.add(value);
        builder.addSpread(fallbacks);
        Expression[] arguments = (Expression[]) builder.toArray(new Expression[builder.size()]);
        ExpressionLambda mapper = new ExpressionLambda((byte) 18);
        return new FunctionCall("number", Arrays.asList(arguments), mapper);
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent
    public static final int binarySearch(long[] values, long key) {
        // Expects values sorted ascending. Worked case: {10, 20, 30} with key 25 narrows to low 2,
        // high 1 and returns -3, meaning insert at index 2.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The + binds before >>>, and the unsigned shift keeps the midpoint correct even when
            // low + high overflows int.
            int middle = low + high >>> 1;
            long middleValue = values[middle];
            if (key > middleValue) {
                low = middle + 1;
                continue;
            }
            // The key is neither greater nor smaller than the middle value, so it is equal and
            // this index is the match.
            if (key >= middleValue) {
                return middle;
            }
            high = middle - 1;
        }
        // For an empty array, high starts at -1 and the loop never runs, so the result is -1
        // (insert at 0).
        low++;
        return -low;
    }

    /**
     * Returns silently when the condition holds; otherwise the message goes to
     * RuntimeChecks.illegalArgument.
     */
    public static void checkArgument(String message, boolean condition) {
        if (condition) {
            return;
        }
        RuntimeChecks.illegalArgument(message);
    }

    /**
     * Compares the calling thread's looper with the handler's by identity. A thread with no looper
     * never matches and appears in the message as "null current looper".
     */
    public static void checkOnLooperThread(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String current = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName()
                    + " thread, but got " + current + ".");
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and length 0, so both fail with the same message.
     */
    public static void checkNotEmpty(String value) {
        if (!TextUtils.isEmpty(value)) {
            return;
        }
        RuntimeChecks.illegalArgument("Given String is empty or null");
    }

    /**
     * A null reference is reported through Intrinsics.throwNpe with a fixed message; the
     * two-argument overload below lets the caller choose the message.
     */
    public static void checkNotNull(Object reference) {
        if (reference != null) {
            return;
        }
        Intrinsics.throwNpe("null reference");
    }

    public static void checkNotNull(String message, Object reference) {
        if (reference != null) {
            return;
        }
        Intrinsics.throwNpe(message);
    }

    /**
     * Creates an empty map for the one-value-or-set scheme that addValue, removeValue and
     * removeValueFromAll work on.
     */
    public static androidx.collection.MutableScatterMap newMultiValueMap() {
        long[] emptyGroup = ScatterMapConstants.emptyGroup;
        return new androidx.collection.MutableScatterMap();
    }

    /**
     * Wraps the throwable as a Kotlin Result failure; throwOnFailure unwraps it and throws the
     * exception.
     */
    public static final Result.Failure failure(Throwable exception) {
        return new Result.Failure(exception);
    }

    // Calls the companion's "serializer" factory with the given type serializers, if it has one
    public static final kotlinx.serialization.KSerializer findSerializer(Object companion, kotlinx.serialization.KSerializer... typeSerializers) {
        // The outer try sends any throwable, checked or not, out through rethrow, so the method
        // needs no throws clause.
        try {
            try {
                int length = typeSerializers.length;
                int i = 0;
                Class[] parameterTypes;
                // Builds one KSerializer parameter type per type argument. Two serializers look up
                // serializer(KSerializer, KSerializer), and none looks up serializer().
                if (length == 0) {
                    parameterTypes = new Class[0];
                } else {
                    int count = typeSerializers.length;
                    parameterTypes = new Class[count];
                    for (; i < count; i++) {
                        parameterTypes[i] = kotlinx.serialization.KSerializer.class;
                    }
                }
                // getDeclaredMethod finds only methods declared on the companion's own class, not
                // inherited ones. The invoke result is accepted only when it is a KSerializer;
                // anything else ends in null.
                Object result = companion.getClass()
                        .getDeclaredMethod("serializer", Arrays.copyOf(parameterTypes, parameterTypes.length))
                        .invoke(companion, Arrays.copyOf(typeSerializers, typeSerializers.length));
                if (result instanceof kotlinx.serialization.KSerializer) {
                    return (kotlinx.serialization.KSerializer) result;
                }
            } catch (NoSuchMethodException e) {} catch (InvocationTargetException e) {
                // An exception thrown inside the factory is re-wrapped with the cause's own
                // message, or with the wrapper's message when the cause has none.
                Throwable cause = e.getCause();
                if (cause != null) {
                    String message;
                    throw new InvocationTargetException(cause,
                            (message = cause.getMessage()) == null ? e.getMessage() : message);
                }
                throw e;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final boolean isIdentityMatrix(float[] values) {
        // Arrays shorter than 16 cannot hold a 4x4 matrix and answer false; entries past index 15
        // are ignored.
        if (values.length < 16) {
            return false;
        }
        // Indices 0, 5, 10 and 15 form the diagonal and must be exactly 1; all other entries must
        // be exactly 0. Because the comparison is exact, -0.0 counts as 0 and a NaN anywhere
        // fails.
        return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F && values[4] == 0.0F
                && values[5] == 1.0F && values[6] == 0.0F && values[7] == 0.0F && values[8] == 0.0F
                && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F && values[12] == 0.0F
                && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F;
    }

    /**
     * Reads in chunks of 8192 characters until read returns -1 and returns everything read; an
     * empty reader yields an empty string. The reader is left open for the caller.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        String text = writer.toString();
        return text;
    }

    /**
     * Undoes addValue for one key and returns true only if the value was found and removed. A set
     * loses the value, and the key is dropped once the set is empty. A single stored value must
     * equal the given one under equals, and then the key is removed.
     */
    public static final boolean removeValue(androidx.collection.MutableScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof androidx.collection.MutableScatterSet) {
            androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) existing;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    // Removes the value under every key, dropping keys left without values
    public static final void removeValueFromAll(androidx.collection.MutableScatterMap map, Object value) {
        // Walks the metadata in groups of eight one-byte slot markers, one long per group. With
        // lastIndex = length - 2, the final word of the array is never visited.
        long[] metadata = map.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                long word = metadata[groupIndex];
                // The bit test lets a group be skipped without a per-slot loop when its word shows
                // no occupied slot.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last hold 8 slots. For the last group, groupIndex -
                    // lastIndex is 0 and ~0 >>> 31 is 1, so it holds 7.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A marker byte below 128 marks an occupied slot. The word shifts by 8
                        // after each slot to bring the next marker into the low byte.
                        if ((0xffL & word) < 128L) {
                            int index = (groupIndex << 3) + slot;
                            Object key = map.keys[index];
                            Object stored = map.values[index];
                            boolean empty;
                            // A set loses the value and counts as empty when nothing is left. A
                            // single stored value matches only if it is the same instance.
                            if (stored instanceof androidx.collection.MutableScatterSet) {
                                androidx.collection.MutableScatterSet set = (androidx.collection.MutableScatterSet) stored;
                                set.remove(value);
                                empty = set.isEmpty();
                            } else {
                                empty = stored == value;
                            }
                            if (empty) {
                                // word is a local copy taken before the loop, so removing entries
                                // does not change the markers still being walked.
                                map.removeValueAt(index);
                            }
                        }
                        word >>= 8;
                    }
                    // Fewer than 8 slots means this was the last group, so the walk ends here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    // Linear interpolation over the table's points, clamped at both ends
    public static double interpolate(double value) {
        // The table must hold at least one point, because its first point is read unconditionally.
        // Inputs are expected in ascending order.
        List points = InterpolationTable.points;
        // At or below the first input, the first output is returned unchanged.
        if (value <= ((Number) ((Pair) points.get(0)).getFirst()).doubleValue()) {
            return ((Number) ((Pair) points.get(0)).getSecond()).doubleValue();
        }
        Iterator iterator = points.iterator();
        List segments;
        if (!iterator.hasNext()) {
            segments = EmptyList.INSTANCE;
        } else {
            // Consecutive points are paired into segments: points a, b, c give (a, b) and (b, c).
            ArrayList pairs = new ArrayList<>();
            Object current = iterator.next();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                pairs.add(new Pair(current, next));
                current = next;
            }
            segments = pairs;
        }
        for (Pair segment : (List<Pair>) segments) {
            Pair start = (Pair) segment.getFirst();
            Pair end = (Pair) segment.getSecond();
            // The first segment whose end input reaches the value is used. For example, segment
            // (0, 0)-(10, 100) with value 5 gives (5 - 0) * 100 / (10 - 0) + 0 = 50.
            if (value <= ((Number) end.getFirst()).doubleValue()) {
                Object startOutput = start.getSecond();
                Object startInput = start.getFirst();
                double base = ((Number) startOutput).doubleValue();
                double outputRange = ((Number) end.getSecond()).doubleValue() - ((Number) start.getSecond()).doubleValue();
                Number input = (Number) startInput;
                return (value - input.doubleValue()) * outputRange / (((Number) end.getFirst()).doubleValue()
                        - input.doubleValue()) + base;
            }
        }
        // Past the last input, the last output is returned, clamping the upper end.
        return ((Number) ((Pair) CollectionUtils.last(InterpolationTable.points)).getSecond()).doubleValue();
    }

    public static final void throwIfError(Object result) {
        throwOnFailure(result);
    }

    /**
     * A Result.Failure has its exception thrown as it is, checked or not, through rethrow. Any
     * other object, including a success value or null, returns normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        // Kind 8 hashes the simple class name, so all kind-8 instances of one class share a hash;
        // other kinds keep Object's hash.
        switch (kind) {
            case 8:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Tries the transition-alpha access first. A NoSuchMethodError turns that access off for good
     * and falls back to the view's own alpha, both now and on every later call.
     */
    public float getTransitionAlpha(View view) {
        if (alphaApiAvailable) {
            try {
                return TransitionAlphaAccess.getTransitionAlpha(view);
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 8:
                {
                    // The name comes from the runtime class, so each subclass prints its own
                    // simple name.
                    String name = ClassReflection.classOf(getClass()).getSimpleName();
                    return name;
                }
            default:
                return super.toString();
        }
    }

    public void setTransitionAlpha(View view, float alpha) {
        // Uses the same fallback and the same flag as getTransitionAlpha: once either method
        // fails, both use the plain view alpha.
        if (alphaApiAvailable) {
            try {
                TransitionAlphaAccess.setTransitionAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t), even though the method
        // never returns.
        throw (T) thrown;
    }

    /** The zoom the navigation map's camera follows the user at (as the car's camera preferences have it). */
    static final double FOLLOW_ZOOM = 16.0;

    /** MapLibre is set up (once per process) before the navigation map is made. */
    public static final void ensureInitialized(mw composer) {
        // The context comes from the composition's context local, so this call has to happen
        // during composition.
        org.maplibre.android.MapLibre.getInstance((android.content.Context) composer.consume(AndroidLocals.context));
    }

    /**
     * The navigation map with its views: the map (a MapView remembered in the composition, showing the
     * style; once it is ready the map state's camera is bound to it and its style takes the screen's own
     * layers, drawn by the route overlay's content from the user's position and the route), then over it
     * the instruction banner (while there is an instruction), the trip progress (while there is progress,
     * with onTapExit as its exit) and the overlay of controls. The session's UI state drives them all, and the
     * camera follows its location.
     */
    public static final void navigationMap(Modifier2 modifier, StyleUrl styleUrl, MapState mapState, PreferenceStore preferences,
            NavigationSession session, Object locationProvider, Object snapLocation, NavigationOptions options, BoxScope views,
            PaddingController padding, RouteOverlayBuilder overlay, boolean landscape, Callback onTapExit, Object onMapLongClick,
            Object onMapClick, ComposableContent mapContent, Composer composer, int changed) {
        // Context and density are read from composition locals; density later goes into the map
        // projector that the camera is bound to.
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
        f60 density = (f60) composer.consume(UiLocals.density);
        // The UI state is read once here and shared by the follow effect, the map content, the
        // overlaid views and the side effect.
        NavigationUiState ui = (NavigationUiState) StateCollector.collect(session.state, composer).getValue();
        // This parent context is handed to layers.attach once the style has loaded.
        androidx.compose.runtime.CompositionContext parent = androidx.compose.runtime.ComposablesKt.rememberCompositionContext(composer.real, 0);
        composer.refresh();
        // The layer composition is created on the first pass and kept across later passes.
        Object layersSlot = composer.rememberedValue();
        if (layersSlot == ComposerEmpty.EMPTY) {
            layersSlot = new MapLayersComposition();
            composer.updateRememberedValue(layersSlot);
        }
        MapLayersComposition layers = (MapLayersComposition) layersSlot;
        // Once the camera is to follow the user (a follow mode, or the map's own move running), it first moves
        // from where it is to the user over 700 ms at the follow zoom, then follows in the mode it had (north up
        // in FOLLOW_USER, else with the course).
        uniffi.ferrostar.UserLocation lastLocation = ui.location;
        MutableStateHandle cameraOverridden = mapState.cameraOverridden;
        // Following needs a known location and either tracking mode or an override already in
        // effect. For example, with no location yet, following is false and the effect returns at
        // once.
        boolean following = lastLocation != null && (mapState.isTrackingUser() || Boolean.TRUE.equals(cameraOverridden.getValue()));
        MathUtils.effectWithKeys(mapState, following, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            if (!following) {
                return kotlin.Unit.INSTANCE;
            }
            // Setting the override before the coroutine starts keeps following true on later
            // passes, even if tracking mode ends.
            cameraOverridden.setValue(Boolean.TRUE);
            // The coroutine receives the follow zoom, the camera's current position, the
            // preferences and the last location. Whether the mode is FOLLOW_USER is passed as a
            // fresh mutable state.
            return new FollowLocationCoroutine(FOLLOW_ZOOM, mapState.camera.getPosition(), preferences, mapState, lastLocation,
                    StateFactory.mutableStateOf(mapState.getCameraMode() == CameraMode.FOLLOW_USER), cameraOverridden, mapState.scope,
                    mapState.followZoom, null).invoke(scope, continuation);
        }, composer);
        UiNodes.box(composer, modifier, Alignment.contentAlignment, (c, ch) -> {
            // The MapView is created on the first pass of this box and the same instance is reused
            // afterwards.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new org.maplibre.android.maps.MapView(context);
                composer.updateRememberedValue(remembered);
            }
            org.maplibre.android.maps.MapView view = (org.maplibre.android.maps.MapView) remembered;
            // Both changed calls run because of the non-short-circuit |, which keeps the
            // composer's slots in step; a new style URL or map state reloads the style.
            boolean styleChanged = composer.changed(styleUrl) | composer.changed(mapState);
            Object shown = composer.rememberedValue();
            if (styleChanged || shown == ComposerEmpty.EMPTY) {
                // Style loading is asynchronous. The style is stored and the layers attached only
                // inside the style callback, while the camera is bound as soon as the map is
                // ready, possibly before the style finishes loading.
                view.getMapAsync(map -> {
                    map.setStyle(styleUrl.uri, style -> {
                        NavigationComposables.style = style;
                        layers.attach(style, parent);
                    });
                    mapState.camera.bind(new MapBinding(new MapProjector(map, density)));
                });
                // The slot stores the style URL only as a marker that the map was set up; its
                // content is never read back.
                composer.updateRememberedValue(styleUrl);
            }
            // The map node fills its parent and carries the view. Its content draws the route
            // overlay's path from the current location and route geometry, then any extra map
            // content.
            UiNodes.node(composer, "Map", null, SizeModifiers.bothFill, new NodeProps().description(styleUrl.uri).extra(view), (c2, ch2) -> {
                if (overlay != null && overlay.navigationPath != null) {
                    ComposableBlock.call(overlay.navigationPath, new NavigationViewState(ui.location, ui.routeGeometry), composer, 0);
                }
                if (mapContent != null) {
                    mapContent.render(0, composer);
                }
                return kotlin.Unit.INSTANCE;
            });
            // The instruction and progress views appear only while their part of the state is
            // non-null; the control overlay is always added as the last child.
            if (ui.visualInstruction != null) {
                ComposableBlock.call(views.instructionView, ModifierCompanion.INSTANCE, ui, composer, 0);
            }
            if (ui.progress != null) {
                ComposableBlock.call(views.progressView, ui, onTapExit, composer, 0);
            }
            ComposableBlock.call(views.overlayView, ModifierCompanion.INSTANCE, views, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        // After the pass is applied, the map's own layers follow the user's position.
        androidx.compose.runtime.EffectsKt.SideEffect(() -> {
            // Runs after each applied pass with the UI state read above. The layers get the
            // location and a fixed color value, and the map state follows the same location.
            layers.show(ui.location, 0xFF1A73E8L << 32);
            mapState.follow(ui.location);
            return kotlin.Unit.INSTANCE;
        }, composer.real, 0);
        composer.refresh();
    }
}

/** Restart lambda of ComposeUtils.vectorPath: composes the path again with the same arguments and flags. */
final class PathRestartLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Snapshot of the arguments that vectorPath recorded at the end of its pass.
     */
    final ArrayList pathData;
    final String name;
    final Brush fill;
    final float fillAlpha;
    final float strokeAlpha;
    final float strokeMiter;
    final float trimPathEnd;
    final int changed;

    PathRestartLambda(ArrayList pathData, String name, Brush fill, float fillAlpha, float strokeAlpha, float strokeMiter, float trimPathEnd, int changed) {
        this.pathData = pathData;
        this.name = name;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.strokeAlpha = strokeAlpha;
        this.strokeMiter = strokeMiter;
        this.trimPathEnd = trimPathEnd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // changed | 1 sets bit 0, which vectorPath's mask test reads as a forced pass, before
        // updateChangedFlags adjusts the flags for the new call.
        ComposeUtils.vectorPath(pathData, name, fill, fillAlpha, strokeAlpha, strokeMiter, trimPathEnd, (Composer) composer,
                CompositionLocalHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
