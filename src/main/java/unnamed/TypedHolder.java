/*
 * One class plays many unrelated roles, chosen by the type byte and the untyped target object that
 * each constructor sets: reflective instance creation, wrapping a MapLibre Style, okhttp callbacks
 * that feed a NativeHttpRequest, inset, scale and translate on a DrawContextHolder, car icon
 * validation, time formatting, building an EntryTable from keyed entries, delayed menu hover, text
 * color resolution and background emoji metadata loading. Each method casts target to the class
 * its role needs, so an instance must come from the constructor matching the methods it will run;
 * a mismatch fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.car.app.model.CarIcon;
import androidx.core.graphics.drawable.IconCompat;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;

import org.maplibre.android.http.NativeHttpRequest;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.CustomGeometrySource;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.ImageSource;
import org.maplibre.android.style.sources.RasterDemSource;
import org.maplibre.android.style.sources.RasterSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.VectorSource;

public class TypedHolder implements InstanceFactory, ColorSource, ResultCallback, MenuHoverListener, SnapshotFactory,
        HttpCallback, MetadataLoader, PageChangeListener, StyleAccess {


    /**
     * Allows icon types 1, 2 and 4; validateIcon additionally requires type 4 icons to have a
     * content URI.
     */
    public static final TypedHolder ICON_TYPES_ALL = new TypedHolder(new int[]{1, 2, 4}, (byte) 1);
    /**
     * Same check without type 4, so icons that would need the URI test are rejected outright.
     */
    public static final TypedHolder ICON_TYPES_CONTENT = new TypedHolder(new int[]{1, 2}, (byte) 1);

    /**
     * Role selector; only construct and the constructors branch on it, while the other methods
     * rely on target's runtime class.
     */
    public final byte type;
    /**
     * Role-specific object set by the constructors; its expected class differs per role.
     */
    public Object target;


    /**
     * Type 14 builds an empty EnumSet from the generic type stored in target; every other type
     * calls the no-argument Constructor stored in target.
     */
    @Override
    public Object construct() {
        switch (this.type) {
            case 14:
                Type type = (Type) target;
                if (type instanceof ParameterizedType) {
                    // EnumSet has a single type parameter, so only the first argument is read;
                    // e.g. EnumSet<Color> yields EnumSet.noneOf(Color.class), while a wildcard or
                    // type variable is reported as invalid.
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    } else {
                        Assertions.fail("Invalid EnumSet type: ", type);
                    }
                } else {
                    Assertions.fail("Invalid EnumSet type: ", type);
                }
                return null;
            default:
                Object instance = null;
                Constructor<?> constructor = (Constructor<?>) target;
                try {
                    instance = constructor.newInstance();
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args",
                            e);
                } catch (InvocationTargetException e) {
                    // Reports the exception thrown by the constructor body itself, not the
                    // reflective wrapper around it.
                    ErrorHelper.failWithCause(
                            "Failed to invoke constructor '"
                                    + ReflectionHelper.describe(constructor)
                                    + "' with no args",
                            e.getCause());
                } catch (
                        IllegalAccessException e) {
                    ReflectionAccessor accessor = ReflectionHelper.ACCESSOR;
                    ErrorHelper.failWithCause(
                            "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
                return instance;
        }
    }

    /**
     * Page change events are accepted and ignored.
     */
    @Override
    public void onScrolled(int i, float v) {

    }

    @Override
    public void onSelected(int hint) {

    }

    @Override
    public void onScrollStateChanged(int index) {

    }

    /**
     * Only the Style is kept; the callback argument is not stored, and a null style throws
     * NullPointerException at construction.
     */
    public TypedHolder(org.maplibre.android.maps.Style maplibreMap, ArrivalLambda boringCallback) {
        type = 5;
        target = Objects.requireNonNull(maplibreMap);
    }

    public TypedHolder(List texts) {
        type = 16;
        target = Objects.requireNonNull(texts);
    }

    /**
     * Builds one row of ArcSegment per interval between consecutive times: interval i runs from
     * times[i] to times[i+1] and from points[i] to points[i+1], so three times give two rows and
     * need at least two modes and three point arrays.
     */
    public TypedHolder(int[] modes, float[] times, float[][] points) {
        type = 8;
        int segmentCount = times.length - 1;
        ArcSegment[][] segments = new ArcSegment[segmentCount][];
        // lastMode remembers the last arc direction for mode 3, and modes 0, 4 and 5 leave it
        // untouched; e.g. modes {3, 0, 3} give 2, 3, then 1. An unknown mode keeps the previous
        // segment's mode.
        int lastMode = 1;
        int mode = 1;
        for (int i = 0; i < segmentCount; i++) {
            switch (modes[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    lastMode = 1;
                    mode = lastMode;
                    break;
                case 2:
                    lastMode = 2;
                    mode = lastMode;
                    break;
                case 3:
                    // Alternates between the two arc directions
                    lastMode = lastMode == 1 ? 2 : 1;
                    mode = lastMode;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }
            float[] start = points[i];
            float[] end = points[i + 1];
            float startTime = times[i];
            float endTime = times[i + 1];
            // Each point array interleaves x and y, so a length of 4 gives two segments using
            // offsets 0 and 2.
            int count = start.length / 2 + start.length % 2;
            ArcSegment[] row = new ArcSegment[count];
            for (int j = 0; j < count; j++) {
                int offset = j * 2;
                row[j] = new ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset],
                        end[offset + 1]);
            }
            segments[i] = row;
        }
        target = segments;
    }

    public TypedHolder(byte bg) {
        // The byte is both stored as type and used to pick a fresh target; byte 21 stores
        // FormatStyle.SHORT for formatTime, and any byte without a case gets a NodeProviderBridge
        // built around this holder.
        switch (type = bg) {
            case 13:
                target = new okhttp3.ConnectionPool();
                break;
            case 18:
                target = new ConcurrentHashMap<>(16);
                break;
            case 21:
                target = FormatStyle.SHORT;
                break;
            case 23:
                target = new SparseIntArray();
                new SparseIntArray();
                break;
            case 24:
                target = null;
                break;
            case 25:
                target = new ArrayList<>();
                break;
            case 28:
                target = new ArrayVector(new VectorItem[16]);
                break;
            case 29:
                ValuesStore snapshot = new ValuesStore();
                target = snapshot;
                // Follows the store's enter rule: a closed store is left as is, a store already
                // entered is reported, otherwise it is prepared and only then flagged as entered.
                if (!snapshot.closed) {
                    if (snapshot.entered) {
                        RuntimeChecks.fail(
                                "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    snapshot.prepare();
                    snapshot.entered = true;
                }
                break;
            default:
                target = new NodeProviderBridge(this);
        }
    }

    public TypedHolder(Object object, byte bg) {
        type = bg;
        target = object;
    }

    /**
     * Byte 22 stores the fused location client obtained for the context; any other byte stores the
     * application context rather than the given one, so a short-lived context passed in is not
     * kept.
     */
    public TypedHolder(Context context, byte bg) {
        type = bg;
        switch (bg) {
            case 22: {
                int version = GmsVersion.VERSION_CODE;
                target = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context);
                return;
            }
            default:
                target = context.getApplicationContext();
        }
    }

    // Counts the complete rows when items wrap after lineLength per row, plus one if the next item starts a new row
    public static int countLines(int itemCount, int lineLength) {
        // Trace for 5 items at 2 per row: the counter reaches 2 after the second and fourth items,
        // giving 2 rows and a leftover column of 1; 1 + 1 is not above 2, so 2 is returned.
        int column = 0;
        int lines = 0;
        for (int i = 0; i < itemCount; i++) {
            if (++column == lineLength) {
                lines++;
                column = 0;
            } else if (column > lineLength) {
                lines++;
                column = 1;
            }
        }
        return column + 1 > lineLength ? lines + 1 : lines;
    }

    /**
     * Target must be one of the int arrays above; the first listed type equal to the icon's type
     * ends the check, and a type not in the list is reported with its number in the message.
     */
    public void validateIcon(IconCompat compat) {
        int iconType = compat.getType();
        int[] allowedTypes = (int[]) this.target;
        for (int allowed : allowedTypes) {
            if (iconType == allowed) {
                // The scheme comparison ignores case, so CONTENT and content both pass.
                if (iconType == 4 && !"content".equalsIgnoreCase(compat.getUri().getScheme())) {
                    ErrorHelper.failWith("Unsupported URI scheme for: ", compat);
                }
                return;
            }
        }
        Failures.invalidArgument(StringFormats.join(iconType, "Custom icon type is not allowed: "));
    }

    public void validateCarIcon(CarIcon icon) {
        // A null icon or one whose type is not 1 passes unchecked; only type 1, which the message
        // calls custom, must carry an IconCompat.
        if (icon != null && icon.getType() == 1) {
            IconCompat compat = icon.getIcon();
            if (compat != null) {
                validateIcon(compat);
                return;
            }
            Failures.invalidState("Custom icon does not have a backing IconCompat");
        }
    }

    /**
     * Target must be a FormatStyle; the default locale is read on every call, so a locale change
     * shows up in the next formatted time.
     */
    public String formatTime(LocalDateTimeValue time) {
        Locale locale = Locale.getDefault();
        return DateTimeFormatter.ofLocalizedTime((FormatStyle) target).withLocale(locale).format(time.value);
    }

    /**
     * Sorts the exception into the three kinds, logs only when a call is given, and always
     * forwards kind and message to the NativeHttpRequest in target.
     */
    public void handleFailure(okhttp3.Call call, Exception e) {
        String message = e.getMessage() != null ? e.getMessage() : "Error processing the request";
        // 0: connection error, 1: temporary error, 2: permanent error
        int failureType;
        if (e instanceof NoRouteToHostException || e instanceof UnknownHostException
                || e instanceof SocketException || e instanceof ProtocolException || e instanceof SSLException) {
            failureType = 0;
        } else if (e instanceof InterruptedIOException) {
            failureType = 1;
        } else {
            failureType = 2;
        }
        if (call != null) {
            String requestUrl = call.request().url().toString();
            HttpLog.log(failureType == 1 ? 3 : failureType == 0 ? 4 : 5,
                    "Request failed due to a "
                            + (failureType == 1 ? "temporary" : failureType == 0 ? "connection" : "permanent")
                            + " error: " + message + " ");
        }
        ((NativeHttpRequest) target).handleFailure(failureType, message);
    }

    public void onFailure(okhttp3.Call call, IOException e) {
        handleFailure(call, e);
    }

    /**
     * Logs the status, reads the whole body, then passes status, the caching and rate-limit
     * headers and the bytes to the NativeHttpRequest; an absent header is passed as null.
     */
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        okhttp3.Headers headers = response.headers();
        int code = response.code();
        if (response.isSuccessful()) {
            HttpLog.log(2, "[HTTP] Request was successful (code = " + code + ").");
        } else {
            String statusMessage = response.message();
            HttpLog.log(3, "[HTTP] Request with response = " + code + ": "
                    + (TextUtils.isEmpty(statusMessage) ? "No additional information" : statusMessage));
        }
        okhttp3.ResponseBody body = response.body();
        if (body == null) {
            HttpLog.log(6, "[HTTP] Received empty response body");
            return;
        }
        byte[] bytes;
        // The finally block closes the response whether the read succeeds or throws; headers were
        // taken before it, and a read failure is routed through handleFailure with the same
        // classification as network errors.
        try {
            bytes = body.bytes();
        } catch (IOException e) {
            handleFailure(call, e);
            return;
        } finally {
            response.close();
        }
        NativeHttpRequest request = (NativeHttpRequest) this.target;
        request.onResponse(response.code(), headers.get("ETag"), headers.get("Last-Modified"),
                headers.get("Cache-Control"), headers.get("Expires"), headers.get("Retry-After"),
                headers.get("x-rate-limit-reset"), bytes);
    }

    /**
     * Size is one long holding two float bit patterns, width in the high 32 bits and height in the
     * low 32; e.g. a 100 by 50 area inset by 10, 5, 10, 5 becomes 80 by 40 and the origin moves by
     * (10, 5).
     */
    public void inset(float left, float top, float right, float bottom) {
        DrawContextHolder context = (DrawContextHolder) this.target;
        CanvasTransform transform = context.transform();
        float width = Float.intBitsToFloat((int) (context.getSize() >> 32)) - (right + left);
        float height = Float.intBitsToFloat((int) (context.getSize() & 0xffffffffL)) - (bottom + top);
        long size = (Float.floatToRawIntBits(height) & 0xffffffffL) | ((long) Float.floatToRawIntBits(width) << 32);
        // Written as not greater-or-equal so a NaN width or height is reported too, not only
        // negatives.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0F)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0F)) {
            SizeChecks.fail("Width and height must be greater than or equal to zero");
        }
        context.setSize(size);
        transform.translate(left, top);
    }

    /**
     * Moves the origin to the pivot, scales, and moves back, so the pivot stays put; e.g. with
     * pivot (50, 50) and scale 2, that point maps to itself while (60, 50) maps to (70, 50).
     */
    public void scale(float scaleX, float scaleY, long pivot) {
        CanvasTransform transform = ((DrawContextHolder) this.target).transform();
        int pivotXBits = (int) (pivot >> 32);
        int pivotYBits = (int) (pivot & 0xffffffffL);
        transform.translate(Float.intBitsToFloat(pivotXBits), Float.intBitsToFloat(pivotYBits));
        transform.scale(scaleX, scaleY);
        transform.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
    }

    public void translate(float dx, float dy) {
        ((DrawContextHolder) target).transform().translate(dx, dy);
    }

    /**
     * No node actions are handled, extra data is never added, and createNodeInfo and findFocus
     * below always return null.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public void addExtraData(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments) {

    }


    /**
     * Builds an EntryTable whose sorted key list holds every key of the entry map plus 0 and
     * endKey, while the group map holds one TableEntry per real entry with its value passed
     * through appSettings.mapper; e.g. keys 300 and 100 with endKey 500 give keys 0, 100, 300,
     * 500.
     */
    @Override
    public EntryTable createTable(VectorConverter appSettings) {
        KeyedEntries entries = (KeyedEntries) this.target;
        androidx.collection.IntObjectMap optimizer = entries.entries;

        // Two extra slots leave room for the 0 and endKey additions.
        androidx.collection.MutableIntList holders = new androidx.collection.MutableIntList(optimizer._size + 2);
        androidx.collection.MutableIntObjectMap groups = new androidx.collection.MutableIntObjectMap(optimizer._size);

        long[] bitset = optimizer.metadata;
        int[] keys = optimizer.keys;
        Object[] values = optimizer.values;
        int last = bitset.length - 2;
        int index = 0;
        // Walk the occupied slots of the table, eight control bytes per word
        loop1:
        if (last >= 0) {
            while (true) {
                long segment = bitset[index];
                // Skips a word when every byte has its top bit set and its low bit clear; such
                // bytes fail the below-0x80 test that marks an occupied slot, so nothing is lost.
                if ((~segment << 7 & segment & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Eight slots per word except at index last, where the complement of 0 shifted
                    // right by 31 gives 1 and only 7 slots are read; the walk then stops.
                    int count = 8 - (~(index - last) >>> 31);
                    for (int i = 0; i < count; ++i) {
                        if ((segment & 0xFF) < 0x80) {
                            // Byte i of word index describes slot index * 8 + i in the keys and
                            // values arrays.
                            int slot = (index << 3) + i;
                            int key = keys[slot];
                            EntrySpec source = (EntrySpec) values[slot];

                            holders.add(key);
                            groups.put(key, new TableEntry(
                                    (AnimationVector) ((ValueMapper) appSettings.mapper).map(source.value),
                                    source.option));
                        }
                        segment >>= 8;
                    }
                    if (count != 8) break loop1;
                }
                if (index != last) index = index + 1;
                else break loop1;
            }
        }

        // Key 0 is inserted at the front by shifting the current keys one place right when the map
        // lacks it.
        if (!optimizer.containsKey(0x0)) {
            int size = holders._size;
            if (size < 0) {
                Bounds.indexError("Index must be between 0 and size");
                return null;
            }
            holders.ensureCapacity(size + 1);
            int[] content = holders.content;
            int currentSize = holders._size;
            if (currentSize != 0) {
                ArrayExtKt.copyInto(content, content, 1, 0, currentSize);
            }
            content[0] = 0;
            holders._size++;
        }
        if (!optimizer.containsKey(entries.endKey)) holders.add(entries.endKey);

        int size = holders._size;
        if (size != 0) {
            // Sorting only the used part puts the keys in ascending order no matter the table's
            // slot order.
            Arrays.sort(holders.content, 0, size);
        }

        return new EntryTable(holders, groups, entries.endKey, TableDefaults.DEFAULT);
    }

    /**
     * The Style methods below unwrap the handle and forward it; a null handle throws
     * NullPointerException before the Style sees it.
     */
    @Override
    public void addSource(SourceHandle engine) {
        SourceHandle engine1 = Objects.requireNonNull(engine);
        ((org.maplibre.android.maps.Style) target).addSource(engine1.unwrap());
    }

    public NodeInfo createNodeInfo(int i) {
        return null;
    }

    public NodeInfo findFocus(int i) {
        return null;
    }

    @Override
    public List getLayers() {
        // Each call returns new LayerWrapper objects, so wrappers from different calls are not the
        // same objects.
        Iterable layerList = ((org.maplibre.android.maps.Style) target).getLayers();
        Collection result = new ArrayList(CollectionUtils.sizeOrDefault(layerList, 10));
        Iterator it = layerList.iterator();
        Object item;
        while (it.hasNext()) {
            Layer layer = (Layer) it.next();
            Layer e = Objects.requireNonNull(layer);
            item = new LayerWrapper(e);
            result.add(item);
        }
        return (List) result;
    }

    @Override
    public void addLayer(LayerHandle layer) {
        LayerHandle layer1 = Objects.requireNonNull(layer);
        ((org.maplibre.android.maps.Style) target).addLayer(layer1.unwrap());
    }

    /**
     * At most one worker thread with an unbounded queue: extra loads wait their turn, and since
     * core threads may time out, the worker exits after 15 idle seconds.
     */
    @Override
    public void load(LoaderCallback callback) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoadTask(this, callback, executor, (byte) 0));
    }

    /**
     * Resolution order is the span style color, then LOCAL_TEXT_COLOR when present and specified,
     * then LOCAL_CONTENT_COLOR, used as is; e.g. an unspecified style color with no text color
     * local returns the content color.
     */
    @Override
    public long produceColor() {
        StyledNode composer = (StyledNode) this.target;
        // 16 marks an unspecified color
        long color = ((SpanStyleSpec) composer.style.spanStyle).color;
        if (color != 16L) {
            return color;
        }
        TextColorValue local = (TextColorValue) ColorSpaceUtils.currentValueOf(composer, TextLocals.LOCAL_TEXT_COLOR);
        if (local != null) {
            long localColor = local.color;
            if (localColor != 16L) {
                return localColor;
            }
        }
        return ((ColorPalette) ColorSpaceUtils.currentValueOf(composer, ContentColorLocals.LOCAL_CONTENT_COLOR)).value;
    }

    @Override
    public void removeLayer(LayerHandle layer) {
        LayerHandle layer1 = Objects.requireNonNull(layer);
        ((org.maplibre.android.maps.Style) target).removeLayer(layer1.unwrap());
    }

    @Override
    public void addLayerBelow(String belowLayerId, LayerHandle layer) {
        LayerHandle layer1 = Objects.requireNonNull(layer);
        ((org.maplibre.android.maps.Style) target).addLayerBelow(layer1.unwrap(), belowLayerId);
    }
    /**
     * Cancels callbacks posted with this menu as token, such as the delayed HoverRunnable that
     * onItemHoverEnter queued for it.
     */
    @Override
    public void onItemHoverExit(MenuModel event, MenuItem menuItem) {
        ((FontListFontFamily) this.target).handler.removeCallbacksAndMessages(event);
    }

    @Override
    public List getSources() {
        Iterable sources = ((org.maplibre.android.maps.Style) target).getSources();
        Collection result = new ArrayList(CollectionUtils.sizeOrDefault(sources, 10));
        Iterator it = sources.iterator();
        Object item;
        while (it.hasNext()) {
            Source src = (Source) it.next();
            Source source = Objects.requireNonNull(src);
            // Each concrete MapLibre source class gets its own wrapper, GeoJSON a dedicated class
            // and the others a TypedSourceAccessor code; any other Source subclass gets code 4.
            item = (source instanceof VectorSource
                    ? new TypedSourceAccessor((VectorSource) source, (byte) 0x5)
                    : source instanceof GeoJsonSource
                    ? new GeoJsonSourceWrapper((GeoJsonSource) source)
                    : source instanceof RasterSource
                    ? new TypedSourceAccessor((RasterSource) source, (byte) 0x3)
                    : source instanceof ImageSource
                    ? new TypedSourceAccessor((ImageSource) source, (byte) 0x1)
                    : source instanceof RasterDemSource
                    ? new TypedSourceAccessor((RasterDemSource) source, (byte) 0x2)
                    : source instanceof CustomGeometrySource
                    ? new TypedSourceAccessor((CustomGeometrySource) source, (byte) 0x0)
                    : new TypedSourceAccessor(source, (byte) 0x4));
            result.add(item);
        }
        return (List) result;
    }

    @Override
    public void addLayerAbove(String belowLayerId, LayerHandle layer) {
        LayerHandle layer1 = Objects.requireNonNull(layer);
        ((org.maplibre.android.maps.Style) target).addLayerAbove(layer1.unwrap(), belowLayerId);
    }


    /**
     * Code 0 reloads the list controller with its own current state; any other code goes to the
     * formatter's sink, and is dropped when no formatter is set.
     */
    @Override
    public void onResult(ResultUpdate it) {
        ResultUpdate update = Objects.requireNonNull(it);
        if (update.code == 0x0) {
            ListController layoutManager = (ListController) this.target;
            layoutManager.reload(null, layoutManager.state);
        } else {
            Formatter messageFormatter = ((ListController) this.target).formatter;

            if (messageFormatter == null)
                return;
            ((ResultSink) messageFormatter.sink).deliver(update);
        }
    }


    @Override
    public void removeLayerById(String layer) {
        ((org.maplibre.android.maps.Style) target).removeLayer(layer);
    }

    @Override
    public void onItemHoverEnter(MenuModel progress, MenuEntry failure) {
        // Clears every pending message first, since a null token matches all, then finds the
        // showing entry whose end is the hovered menu; if none matches nothing is posted.
        FontListFontFamily delay = (FontListFontFamily) target;
        delay.handler.removeCallbacksAndMessages(null);

        int index = -1;
        ArrayList list = delay.showingMenus;
        int iSiz = list.size();
        for (int i = 0; i < iSiz; ++i)
            if (progress == ((IndexedPair) list.get(i)).end) {
                index = i;
                break;
            }
        if (index == -1) return;
        // After 200 ms the runnable gets the entry after the hovered one, or null when the hovered
        // one is last; e.g. with three entries, index 1 passes entry 2 and index 2 passes null.
        // The menu is the token so hover exit can cancel it.
        if (index + 1 < list.size())

            delay.handler.postAtTime(new HoverRunnable(this, (IndexedPair) list.get(index + 1), failure, progress),
                    progress,
                    SystemClock.uptimeMillis() + 200);

        else {

            delay.handler.postAtTime(new HoverRunnable(this, (IndexedPair) null, failure, progress),
                    progress,
                    SystemClock.uptimeMillis() + 200);

        }
    }

    @Override
    public void addImage(String id, BitmapImage image, boolean sdf) {
        Bitmap bitmap = NavigationUiUtils.requireBitmap(image);
        ((org.maplibre.android.maps.Style) target).addImage(id, bitmap, sdf);
    }

    @Override
    public void removeSource(SourceHandle engine) {
        SourceHandle engine1 = Objects.requireNonNull(engine);
        ((org.maplibre.android.maps.Style) target).removeSource(engine1.unwrap());
    }

    /**
     * Returns null when the style has no layer with that id, otherwise a new wrapper.
     */
    @Override
    public LayerHandle getLayer(String id) {
        Layer layer = ((org.maplibre.android.maps.Style) target).getLayer(id);
        if (layer != null) {
            return new LayerWrapper(layer);
        }
        return null;
    }


}
