/*
 * One callback type that holds a kind byte and a target, and dispatches on the kind to about
 * thirty unrelated behaviours. The behaviours include toString helpers, serial descriptor
 * builders, GeoJSON updates for a map source, a border-drawing pass, drag-scroll handling,
 * duration formatting and tree-traversal visitors. Kind and target are fixed at construction, and
 * each branch casts both the target and the argument to the types it expects. A dispatcher built
 * with the wrong target type for its kind fails with ClassCastException on the first call.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.speech.tts.Voice;
import android.view.Window;

import app.vallelin.NavigationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.maplibre.android.style.sources.GeoJsonSource;

import uniffi.ferrostar.GeographicCoordinate;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KTypeProjection;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ValueDispatcher implements BoolCallback {
    /**
     * Selects the branch in invoke. Values from 0 to 28 have their own branches; any other value
     * goes to the default branch.
     */
    public final byte kind;
    /**
     * Input for the chosen branch: a collection, serializer, node, state object or window,
     * depending on kind.
     */
    public final Object target;

    /**
     * Always uses kind 20, so invoking this dispatcher completes the stored deferred with null.
     * Only the deferred is kept.
     */
    public ValueDispatcher(CompletableDeferred childJob, Job parentCleanup) {
        this.kind = (byte) 20;
        this.target = childJob;
    }

    @Override // unnamed.BoolCallback
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // Compared by identity so a collection that contains itself prints a marker
                // instead of calling its own toString again without end.
                return p1 == this.target ? "(this Collection)" : String.valueOf(p1);
            case 1: {
                Map.Entry entry = (Map.Entry) p1;
                // getClass() here acts as a null check: a null entry throws NullPointerException
                // before anything is built.
                entry.getClass();
                SelfAwareMap map = (SelfAwareMap) this.target;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are each replaced by the marker only when they are the map itself,
                // by identity, so "k=v" output can't recurse.
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            }
            case 2: {
                ChildPlacer scope = (ChildPlacer) p1;
                ArrayList arrayList = (ArrayList) this.target;
                // The size is read once, and every child is placed at offset (0, 0), in list
                // order.
                for (int i = 0, size = arrayList.size(); i < size; i++) {
                    ChildPlacer.place(scope, (PlaceableChild) arrayList.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                DescriptorBuilder builder = (DescriptorBuilder) p1;
                GeometrySerializer serializer = (GeometrySerializer) this.target;
                // Null check on the serializer's kind. The three elements are then added in the
                // order type, bbox, coordinates, which is the order of their indexes.
                serializer.kind.getClass();
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING, 12);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "coordinates", serializer.coordinatesSerializer.getDescriptor(), 12);
                return Unit.INSTANCE;
            }
            case 4: {
                DrawCacheScope cacheScope = (DrawCacheScope) p1;
                BorderNode borderNode = (BorderNode) this.target;
                float width = borderNode.width;
                // Drawing a border is skipped, and only the content is drawn, when the scaled
                // width is negative or the shape has a zero-length side.
                if (cacheScope.getDensity() * width >= 0.0f && PackedSize.minDimension(cacheScope.source.getSize()) > 0.0f) {
                    float ceil;
                    // A width equal to zero still draws a one-pixel hairline.
                    if (DpUtils.isEqual(borderNode.width, 0.0f)) {
                        ceil = 1.0f;
                    } else {
                        ceil = (float) Math.ceil(cacheScope.getDensity() * borderNode.width);
                    }
                    // Clamps the stroke to half the shorter side, rounded up. Example: density 2
                    // and width 3 give ceil(6) = 6; with size 100x9, ceil(4.5) = 5, so min = 5.
                    float min = Math.min(ceil, (float) Math.ceil(PackedSize.minDimension(cacheScope.source.getSize()) / 2.0f));
                    float halfStroke = min / 2.0f;
                    // packed (x, y) offset of half the stroke
                    long insetOffset = (long) Float.floatToRawIntBits(halfStroke) << 32
                            | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // Shrinks each side by the full stroke. Example: 100x10 with min 5 gives an
                    // inset size of 95x5 at offset (2.5, 2.5).
                    float insetWidth = Float.intBitsToFloat((int) (cacheScope.source.getSize() >> 32)) - min;
                    float insetHeight = Float.intBitsToFloat((int) (cacheScope.source.getSize() & 0xffffffffL)) - min;
                    long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                            | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float strokeWidth = min * 2.0f;
                    boolean fillArea;
                    // The border covers the whole shape when twice the stroke exceeds the shorter
                    // side. Example: shorter side 9 and min 5 give 10 > 9, so the area is filled;
                    // shorter side 10 gives 10 > 10, which is false, so a stroke is drawn.
                    if (strokeWidth > PackedSize.minDimension(cacheScope.source.getSize())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    ShapeOutline outline = borderNode.shape.createOutline(cacheScope.source.getSize(),
                            cacheScope.source.getLayoutDirection(), cacheScope);
                    Object result = null;
                    // Three outline kinds are handled: an arbitrary path, a rounded rect and a
                    // plain rect. Any other kind reaches noWhenBranchMatched.
                    if (outline instanceof GenericOutline) {
                        SolidColorBrush solidColorBrush = borderNode.brush;
                        GenericOutline genericOutline = (GenericOutline) outline;
                        ShapePath outlinePath = genericOutline.path;
                        if (fillArea) {
                            result = cacheScope.onDrawContent(new DrawLambda(genericOutline, solidColorBrush, (byte) 3));
                        } else {
                            int config;
                            TintFilter tintFilter;
                            // With a brush, the cached bitmap is drawn with a TintFilter carrying
                            // the brush colour at full alpha, and config 1 is requested. Without a
                            // brush there is no filter and config is 0.
                            if (solidColorBrush != null) {
                                long tint = ColorUtils.copyAlpha(solidColorBrush.color, 1.0f);
                                tintFilter = new TintFilter(5, tint);
                                config = 1;
                            } else {
                                tintFilter = null;
                                config = 0;
                            }
                            BoundsRect bounds = outlinePath.getBounds();
                            float top = bounds.top;
                            float left = bounds.left;
                            // The cache and its path are created once per node and reused on later
                            // calls. The path is reset before each use, so nothing from an earlier
                            // shape remains.
                            BorderCache cache = borderNode.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                borderNode.cache = cache;
                            }
                            ShapePath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            ShapePath.addRect(borderPath, bounds);
                            // Combines the bounding rectangle with the outline, using operation 0,
                            // into the cached border path.
                            borderPath.combine(borderPath, outlinePath, 0);
                            Ref.ObjectRef imageRef = new Ref.ObjectRef();
                            // packed integer size of the path bounds
                            long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                            BorderCache cache2 = borderNode.cache;
                            cache2.getClass();
                            BitmapImage image = cache2.imageBitmap;
                            CanvasWrapper imageCanvas = cache2.canvas;
                            BitmapConfig currentConfig;
                            if (image != null) {
                                currentConfig = new BitmapConfig(image.getConfig());
                            } else {
                                currentConfig = null;
                            }
                            boolean configMatches = false;
                            // With no cached image, configMatches stays false. An image whose
                            // config value is 0 matches any request; otherwise the image's config
                            // must equal the one requested.
                            if (currentConfig == null || currentConfig.value != 0) {
                                BitmapConfig imageConfig = null;
                                if (image != null) {
                                    imageConfig = new BitmapConfig(image.getConfig());
                                }
                                if (imageConfig != null && config == imageConfig.value) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }
                            reuse: {
                                // The cached bitmap and canvas are kept only when both exist,
                                // neither source dimension exceeds the bitmap, and the config
                                // matches. Otherwise a new bitmap of imageSize and a canvas over
                                // it replace the cached ones.
                                if (image != null && imageCanvas != null) {
                                    float sourceWidth = Float.intBitsToFloat((int) (cacheScope.source.getSize() >> 32));
                                    Bitmap bitmap = image.bitmap;
                                    if (!(sourceWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (cacheScope.source.getSize() & 0xffffffffL))
                                            > bitmap.getHeight()) && configMatches)) {
                                        break reuse;
                                    }
                                }
                                image = ImageBitmapFactory.createBitmap((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config, 24);
                                cache2.imageBitmap = image;
                                Canvas emptyCanvas = CanvasHolder.EMPTY;
                                imageCanvas = new CanvasWrapper();
                                imageCanvas.canvas = new Canvas(NavigationUiUtils.requireBitmap(image));
                                cache2.canvas = imageCanvas;
                            }
                            // The draw scope is also cached per node. Its shared params are
                            // redirected below and must be put back after drawing.
                            CanvasDrawer drawer = cache2.drawScope;
                            if (drawer == null) {
                                drawer = new CanvasDrawer();
                                cache2.drawScope = drawer;
                            }
                            DrawContextState drawContext = drawer.drawContext;
                            DrawParams drawParams = drawer.drawParams;
                            long drawSize = Checks.toSize(imageSize);
                            LayoutDirection layoutDirection = cacheScope.source.getLayoutDirection();
                            // Saves density, layout direction, canvas and size so the shared draw
                            // scope can be restored after drawing into the offscreen bitmap.
                            Density previousDensity = drawParams.density;
                            LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
                            DrawingScope drawingScope = drawer;
                            DrawCanvas previousCanvas = drawParams.canvas;
                            long previousSize = drawParams.size;
                            drawParams.density = cacheScope;
                            drawParams.layoutDirection = layoutDirection;
                            drawParams.canvas = imageCanvas;
                            drawParams.size = drawSize;
                            imageCanvas.save();
                            // Clears the whole offscreen image to black before the border is drawn
                            // into it.
                            DrawingScope.drawRectDefault(drawingScope, ColorUtils.BLACK, 0L, drawSize, 0.0f, 58);
                            // Moves the bounds' top-left corner to the bitmap origin. The finally
                            // block below undoes the move even if drawing throws.
                            float offsetX = -left;
                            float offsetY = -top;
                            ((TypedHolder) drawContext.transform).translate(offsetX, offsetY);
                            try {
                                // Strokes the outline with twice the clamped width.
                                DrawingScope.drawPathDefault(drawingScope, genericOutline.path, solidColorBrush, 0.0f,
                                        new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 52);
                                // The scale factors grow the drawing by one pixel along each axis
                                // around its centre. Example: width 100 gives a factor of 101/100
                                // = 1.01.
                                float scaleX = (Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (drawingScope.getSize() & 0xffffffffL));
                                long center = drawingScope.getCenter();
                                long savedSize = drawContext.getSize();
                                drawContext.getCanvas().save();
                                try {
                                    ((TypedHolder) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawingScope.drawPathDefault(drawingScope, borderPath, solidColorBrush, 0.0f, null, 28);
                                } finally {
                                    drawContext.getCanvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((TypedHolder) drawContext.transform).translate(-offsetX, -offsetY);
                            }
                            imageCanvas.restore();
                            // Puts the draw params back to the values saved before drawing into
                            // the bitmap.
                            drawParams.density = previousDensity;
                            drawParams.layoutDirection = previousLayoutDirection;
                            drawParams.canvas = previousCanvas;
                            drawParams.size = previousSize;
                            // Lets the platform prepare the bitmap for drawing before the content
                            // lambda draws it at the bounds with the tint filter.
                            image.bitmap.prepareToDraw();
                            imageRef.element = image;
                            result = cacheScope.onDrawContent(new PathBorderDraw(bounds, imageRef, imageSize, tintFilter));
                        }
                    } else if (outline instanceof RoundedOutline) {
                        SolidColorBrush solidColorBrush2 = borderNode.brush;
                        RoundedRect roundRect = ((RoundedOutline) outline).roundRect;
                        // For this case only the top-left radius is passed, together with the
                        // stroke and the inset geometry.
                        if (RectUtils.isSimple(roundRect)) {
                            long cornerRadius = roundRect.topLeftRadius;
                            StrokeStyle stroke = new StrokeStyle(min, 0.0f, 0, 0, 30);
                            result = cacheScope.onDrawContent(new RoundRectBorderDraw(fillArea, solidColorBrush2, cornerRadius,
                                    halfStroke, min, insetOffset, insetSize, stroke));
                        } else {
                            BorderCache cache = borderNode.cache;
                            if (cache == null) {
                                cache = new BorderCache();
                                borderNode.cache = cache;
                            }
                            ShapePath borderPath = cache.borderPath;
                            if (borderPath == null) {
                                borderPath = Paths.create();
                                cache.borderPath = borderPath;
                            }
                            borderPath.reset();
                            // The outer path is the rounded rect itself. When the area is filled,
                            // it is drawn as it is.
                            ShapePath.addRoundRect(borderPath, roundRect);
                            if (!fillArea) {
                                ShapePath innerPath = Paths.create();
                                // The inner rect is inset by min on every side, and each corner
                                // radius is shrunk by min. Example: 0..100 by 0..40 with min 4
                                // gives an inner rect of 4..96 by 4..36.
                                float innerRight = roundRect.right - roundRect.left - min;
                                float innerBottom = roundRect.bottom - roundRect.top - min;
                                long topLeftRadius = NavigationUiUtils.shrinkPackedSize(roundRect.topLeftRadius, min);
                                long topRightRadius = NavigationUiUtils.shrinkPackedSize(roundRect.topRightRadius, min);
                                long bottomLeftRadius = NavigationUiUtils.shrinkPackedSize(roundRect.bottomLeftRadius, min);
                                long bottomRightRadius = NavigationUiUtils.shrinkPackedSize(roundRect.bottomRightRadius, min);
                                ShapePath.addRoundRect(innerPath, new RoundedRect(min, min, innerRight, innerBottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.combine(borderPath, innerPath, 0);
                            }
                            result = cacheScope.onDrawContent(new DrawLambda(borderPath, solidColorBrush2, (byte) 2));
                        }
                    } else if (outline instanceof RectOutline) {
                        SolidColorBrush solidColorBrush3 = borderNode.brush;
                        // A fill covers the full size from the origin. A stroke uses the inset
                        // rect: size 100x10 with min 5 strokes 95x5 at (2.5, 2.5), and its
                        // half-width of 2.5 reaches exactly 0..100 by 0..10.
                        long offset = fillArea ? 0L : insetOffset;
                        long rectSize = fillArea ? cacheScope.source.getSize() : insetSize;
                        PaintStyle style = fillArea ? PaintStyles.FILL : new StrokeStyle(min, 0.0f, 0, 0, 30);
                        result = cacheScope.onDrawContent(new RectBorderDraw(solidColorBrush3, offset, rectSize, style));
                    } else {
                        Errors.noWhenBranchMatched();
                    }
                    return result;
                } else {
                    return cacheScope.onDrawContent(new StaticLambda((byte) 3));
                }
            }
            case 5: {
                Ref.BooleanRef flagRef = (Ref.BooleanRef) this.target;
                TreeNode node = (TreeNode) p1;
                // Once any visited node has its flag set, the shared ref stays true. The return
                // value is true only until a flagged node has been seen.
                boolean found = flagRef.element || ((FlagNode) node).flag;
                flagRef.element = found;
                return Boolean.valueOf(!found);
            }
            case 6: {
                AttachableNode node = (TrackingNode) this.target;
                // Invalidation happens only while the node is attached; a detached node is left
                // alone.
                if (node.attached) {
                    node.invalidator.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int intValue = ((Integer) p1).intValue();
                IndexedSpan[] spans = (IndexedSpan[]) this.target;
                boolean inRange = false;
                // True only for odd values from 1 to twice the span count. Example: 3 spans give
                // true for 1, 3 and 5, and false for 0, 2 and 7.
                if (1 <= intValue && intValue <= spans.length * 2 && intValue % 2 == 1) {
                    inRange = true;
                }
                return Boolean.valueOf(inRange);
            }
            case 8: {
                DescriptorBuilder builder = (DescriptorBuilder) p1;
                CollectionSerializer serializer = (CollectionSerializer) this.target;
                serializer.kind.getClass();
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING, 12);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 12);
                // Same layout as the geometry descriptor, but the third element is the features
                // list, described by the items serializer.
                DescriptorBuilder.element(builder, "features", serializer.itemsSerializer.descriptor, 12);
                return Unit.INSTANCE;
            }
            case 9: {
                DescriptorBuilder builder = (DescriptorBuilder) p1;
                FeatureSerializer serializer = (FeatureSerializer) this.target;
                serializer.kind.getClass();
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING, 12);
                DescriptorBuilder.element(builder, "geometry", serializer.geometrySerializer.getDescriptor(), 12);
                // The last three elements are passed 4 rather than the 12 used for type and
                // geometry.
                DescriptorBuilder.element(builder, "properties", serializer.propertiesSerializer.getDescriptor(), 4);
                DescriptorBuilder.element(builder, "id", serializer.idSerializer.getDescriptor(), 4);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 4);
                return Unit.INSTANCE;
            }
            case 10: {
                TypefaceRequest query = (TypefaceRequest) p1;
                FontFamilyResolver resolver = (FontFamilyResolver) this.target;
                // Re-resolves the same weight, style, synthesis and cache key with the family set
                // to null, and returns only the resolved value.
                return resolver.resolveRequest(new TypefaceRequest(null, query.fontWeight, query.fontStyle, query.fontSynthesis,
                        query.cacheKey)).value;
            }
            case 11: {
                GeoJsonSourceWrapper layerSource = (GeoJsonSourceWrapper) p1;
                ValueHolder2 data = (ValueHolder2) this.target;
                GeoJsonSource source = layerSource.source;
                // A feature collection is encoded to JSON text with the default Json instance. A
                // raw value is passed to the source unchanged. Any other data type returns null
                // after noWhenBranchMatched.
                if (data instanceof GeoJsonFeatures) {
                    FeatureCollection featureCollection = ((GeoJsonFeatures) data).geoJson;
                    ReflectionFactory typeFactory = ClassReflection.factory;
                    ClassReflection.classOf(FeatureCollection.class);
                    List arguments = Collections.EMPTY_LIST;
                    typeFactory.getClass();
                    arguments.getClass();
                    if (arguments == null || !arguments.isEmpty()) {
                        Iterator iterator = arguments.iterator();
                        while (iterator.hasNext() && !Checks.areEqual((KTypeProjection) iterator.next(), KTypeProjection.star)) {
                        }
                    }
                    kotlinx.serialization.json.Json json = JsonDefaults.JSON;
                    kotlinx.serialization.modules.SerializersModule module = json.getSerializersModule();
                    source.setGeoJson(json.encodeToString((kotlinx.serialization.SerializationStrategy) FeatureCollection.Companion.serializer(), featureCollection));
                } else if (!(data instanceof GeoJsonRawData)) {
                    Errors.noWhenBranchMatched();
                    return null;
                } else {
                    source.setGeoJson(((GeoJsonRawData) data).value);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                DescriptorBuilder builder = (DescriptorBuilder) p1;
                CollectionSerializer serializer = (CollectionSerializer) this.target;
                serializer.kind.getClass();
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING, 12);
                DescriptorBuilder.element(builder, "bbox", serializer.bboxSerializer.getDescriptor(), 12);
                DescriptorBuilder.element(builder, "geometries", serializer.itemsSerializer.descriptor, 12);
                return Unit.INSTANCE;
            }
            case 13: {
                Window window = (Window) this.target;
                // keep the screen on
                window.addFlags(128);
                // The returned disposer holds the window, and is tagged kind 2.
                return new EffectDisposer(window, (byte) 2);
            }
            case 14: {
                EffectOwner owner = (EffectOwner) this.target;
                return new EffectDisposer(owner, (byte) 3);
            }
            case 15: {
                PinnableItem p = (PinnableItem) this.target;
                return new EffectDisposer(p, (byte) 5);
            }
            case 16: {
                LazyScrollState state = (LazyScrollState) this.target;
                float delta = -(Float) p1;
                float consumed = 0.0f;
                // Scrolling is refused, with 0 consumed, when the drag heads forward and the list
                // can't scroll forward, or heads backward and it can't scroll backward. The sign
                // of the argument is flipped on entry and again on return.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Precondition: at most half a pixel may be pending when a drag step begins.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll");
                    }
                    state.dragStarted = true;
                    // Movements of half a pixel or less only build up in pendingScroll. Example:
                    // an argument of 0.3 leaves -0.3 pending, and 0.3 is reported as consumed
                    // without a relayout.
                    if (Math.abs(state.pendingScroll += delta) > 0.5f) {
                        float pending = state.pendingScroll;
                        int round = Math.round(pending);
                        // Tries to shift the last measure result by the rounded distance. If the
                        // approach result exists it must shift as well, or the step falls back to
                        // a remeasure.
                        MeasureResult shifted = ((MeasureResult) state.layoutInfoState.getValue())
                                .copyWithDelta(round, !state.hasLookahead);
                        MeasureResult applied = null;
                        if (shifted != null) {
                            MeasureResult approach = state.approachLayoutInfo;
                            if (approach != null) {
                                MeasureResult approachShifted = approach.copyWithDelta(round, true);
                                if (approachShifted != null) {
                                    state.approachLayoutInfo = approachShifted;
                                    applied = shifted;
                                }
                            } else {
                                applied = shifted;
                            }
                        }
                        if (applied != null) {
                            state.applyMeasureResult(applied, state.hasLookahead, true);
                            state.measurementState.setValue(Unit.INSTANCE);
                            // Reports how much of the pending distance the applied result actually
                            // used.
                            state.notifyScrolled(pending - state.pendingScroll, applied);
                        } else {
                            Remeasurement remeasurement = state.remeasurement;
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure();
                            }
                            state.notifyScrolled(pending - state.pendingScroll, state.getLayoutInfo());
                        }
                    }
                    // Pending distance still above half a pixel counts as not consumed. Example: a
                    // drag of 10 with -3 still pending makes delta -7, so 7 is returned.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return Float.valueOf(-consumed);
            }
            case 17: {
                BoolCallback filter = (BoolCallback) this.target;
                // A null filter accepts every value.
                if (filter != null) {
                    return (Boolean) filter.invoke(p1);
                }
                return Boolean.TRUE;
            }
            case 18: {
                Map.Entry entry2 = (Map.Entry) p1;
                entry2.getClass();
                KindHolder holder = (KindHolder) this.target;
                StringBuilder sb2 = new StringBuilder();
                // Builds the count followed by a unit suffix. Example: (MINUTES, 5) gives "5m"
                // when short and "5 minutes" when long; a count of 1 gives "1 minute".
                sb2.append(((Number) entry2.getValue()).intValue());
                DurationUnit unit = (DurationUnit) entry2.getKey();
                String plural;
                if (((Number) entry2.getValue()).intValue() != 1) {
                    plural = "s";
                } else {
                    plural = "";
                }
                UnitStyle style = (UnitStyle) holder.secondary;
                String suffix = "";
                switch (style) {
                    case SHORT:
                        switch (unit) {
                            case SECONDS:
                                suffix = "s";
                                break;
                            case MINUTES:
                                suffix = "m";
                                break;
                            case HOURS:
                                suffix = "h";
                                break;
                            case DAYS:
                                suffix = "d";
                                break;
                            // Units other than seconds to days get no short suffix, so only the
                            // number is returned.
                            default:
                                break;
                        }
                        break;
                    case LONG:
                        switch (unit) {
                            case SECONDS:
                                suffix = " second".concat(plural);
                                break;
                            case MINUTES:
                                suffix = " minute".concat(plural);
                                break;
                            case HOURS:
                                suffix = " hour".concat(plural);
                                break;
                            case DAYS:
                                suffix = " day".concat(plural);
                                break;
                            default:
                                // In long form an unlisted unit leaves just a trailing space after
                                // the count.
                                suffix = " ";
                                break;
                        }
                        break;
                    default:
                        // A style other than SHORT or LONG yields null.
                        Errors.noWhenBranchMatched();
                        return null;
                }
                return sb2.append(suffix).toString();
            }
            case 19: {
                int intValue2 = ((Integer) p1).intValue();
                IndexLookup lookup = (IndexLookup) this.target;
                return lookup.get(intValue2);
            }
            case 20:
                ((CompletableDeferred) this.target).complete(null);
                return Unit.INSTANCE;
            case 21: {
                String str10 = ((Voice) p1).getLocale().getCountry();
                SpeechManager speechManager = (SpeechManager) this.target;

                speechManager.context.getClass();
                SharedPreferences sharedPreferences1D = speechManager.context.getSharedPreferences("vallelin", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferences2 = speechManager.context.getSharedPreferences("vallelin-private",
                        Context.MODE_PRIVATE);
                // Every call drops the two URL keys from the shared preferences file before it
                // compares countries.
                sharedPreferences1D.edit().remove("serverUrl").remove("lastGoodUrl").apply();
                // The API key and pending feedback are copied to the private file only when that
                // file lacks them. They are removed from the shared file only after the copy
                // commits, so a failed commit keeps the originals.
                if (sharedPreferences1D.contains("apiKey") || sharedPreferences1D.contains("pendingFeedback")) {
                    SharedPreferences.Editor editor7 = sharedPreferences2.edit();
                    if (!sharedPreferences2.contains("apiKey")) {
                        String string5 = sharedPreferences1D.getString("apiKey", null);
                        if (string5 != null) {
                            editor7.putString("apiKey", string5);
                        }
                    }
                    if (!sharedPreferences2.contains("pendingFeedback")) {
                        String string6 = sharedPreferences1D.getString("pendingFeedback", null);
                        if (string6 != null) {
                            editor7.putString("pendingFeedback", string6);
                        }
                    }
                    if (editor7.commit()) {
                        sharedPreferences1D.edit().remove("apiKey").remove("pendingFeedback").apply();
                    }
                }
                // The stored "lang" tag is used; if it is missing or empty, the default locale's
                // tag is used instead.
                String string7 = sharedPreferences1D.getString("lang", "");
                if (string7 == null) {
                    string7 = "";
                }
                if (string7.length() == 0) {
                    string7 = Locale.getDefault().toLanguageTag();
                }
                Locale locale2 = Locale.forLanguageTag(string7);
                // True when the voice's country differs from the chosen locale's country. Example:
                // voice country "GB" against tag "en-US" gives true; a tag with no region, such as
                // "en", has an empty country.
                return Boolean.valueOf(!Checks.areEqual(str10, locale2.getCountry()));
            }
            case 22: {
                PackedIntSize packedSize = (PackedIntSize) p1;
                LayoutMetrics layoutMetrics = (LayoutMetrics) this.target;
                Logger2 retryPolicy = NavigationActivity.DEFAULT_RETRY_POLICY;

                // Only the low 32 bits of the packed size, the height, are applied.
                int i2 = (int) (packedSize.packed & 0xffffffffL);
                layoutMetrics.setHeight(i2);
                return Unit.INSTANCE;
            }
            case 23: {
                int intValue3 = ((Integer) p1).intValue();
                List list = (List) this.target;

                // Builds one GeoJSON Point feature whose property i is the index. Longitude comes
                // before latitude, as GeoJSON requires: a coordinate with lat 2.0 and lng 1.0
                // gives [1.0,2.0].
                String str11 = new StringBuilder("{\"type\":\"Feature\",\"properties\":{\"i\":").append(intValue3).append("},\"geometry\":{\"type\":\"Point\",\"coordinates\":[").append(((GeographicCoordinate) list.get(intValue3)).getLng()).append(",").append(((GeographicCoordinate) list.get(intValue3)).getLat()).append("]}}").toString();
                return str11;
            }
            case 24: {
                AnimatedFloat animated = (AnimatedFloat) p1;
                MapState mapState = (MapState) this.target;
                CameraController camera = mapState.camera;
                CameraPosition2 cameraPosition = camera.getPosition();
                float floatValue = ((Number) animated.getValue()).floatValue();
                // Copies the current camera position with only the fourth argument replaced;
                // negative animated values are clamped to 0.
                camera.setPosition(CameraPosition2.copy(cameraPosition, 0.0, null, 0.0,
                        !(floatValue < 0.0f) ? floatValue : 0.0f, null, 23));
                return Unit.INSTANCE;
            }
            case 25: {
                MapCell wu = (MapCell) p1;
                HashMap hashMap = (HashMap) this.target;

                // A cell with no entry in the map yields null.
                return (Comparable) hashMap.get(wu);
            }
            case 26: {
                ArrayList arrayList2 = ((ListenerRegistry) this.target).entries;
                int size = arrayList2.size();
                // The size is read once, so entries appended during dispatch are not called. Each
                // listener receives the value together with its own key.
                for (int i4 = 0; i4 < size; i4++) {
                    ListenerEntry listenerEntry = (ListenerEntry) arrayList2.get(i4);
                    listenerEntry.listener.onEvent(p1, listenerEntry.key);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                int intValue4 = ((Integer) p1).intValue();
                kotlinx.serialization.descriptors.SerialDescriptor xj = (kotlinx.serialization.descriptors.SerialDescriptor) this.target;
                // Formats one element as "name: serialName" from the descriptor's element at that
                // index.
                return xj.getElementName(intValue4) + ": " + xj.getElementDescriptor(intValue4).getSerialName();
            }
            case 28: {
                DescriptorBuilder builder = (DescriptorBuilder) p1;
                PolymorphicCodec codec = (PolymorphicCodec) this.target;
                DescriptorBuilder.element(builder, "type", PrimitiveDescriptors.STRING, 12);
                // The value element is a contextual descriptor named after the base class's simple
                // name inside Polymorphic<...>.
                DescriptorBuilder.element(builder, "value", ShapeOutline.buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + codec.baseClass.getSimpleName() + ">",
                        SerialKinds.CONTEXTUAL, new SerialDescriptor[0]), 12);
                List annotations = codec.annotations;
                // Null check before the codec's annotations are attached to the descriptor being
                // built.
                annotations.getClass();
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            default: {
                // Collects each host node's host into the shared ref, creating the list on the
                // first hit. It then skips that node's subtree, so hosts nested inside a collected
                // host are not added.
                HostNode hostNode = (HostNode) ((TreeNode) p1);
                Ref.ObjectRef ref = (Ref.ObjectRef) this.target;

                NodeHost host = hostNode.host;
                List hosts = (List) ref.element;
                if (hosts != null) {
                    hosts.add(host);
                } else {
                    hosts = CollectionUtils.mutableListOf(new NodeHost[]{host});
                }
                ref.element = hosts;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
        }
    }

    /**
     * The caller picks the branch. The target must be the type that branch casts it to, or invoke
     * throws ClassCastException.
     */
    public ValueDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
