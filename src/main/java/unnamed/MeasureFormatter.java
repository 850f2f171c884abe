/*
 * Bundles many unrelated roles into one class: each instance holds a type byte and one payload in
 * value. Most methods cast value to what their role expects, such as a UnitSystem for distance
 * formatting, a LogSink for logging, an ActionPresenter for menu callbacks, a RequestList of
 * pending continuations, a SortedNodeSet of tree nodes, or AppSettings for HTTP requests. The
 * constructor used decides the type and payload, so a method must only be called on an instance
 * built for its role, or the cast fails. Distance formatting relies on selectUnit and
 * roundDistance agreeing on the unit for the same distance. request is the one network path: it
 * builds headers from saved preferences, sends the body and turns status codes of 400 or more into
 * an HttpStatusException.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.SharedPreferences;
import android.icu.util.MeasureUnit;
import android.icu.util.ULocale;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Result;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public final class MeasureFormatter implements MenuCallback, ApplyInsetsListener, FlowProvider, Capability, TagLogger, ObjectFactory {
    public static final StateConfig defaultConfig = new StateConfig(0, false, false, 0, 0);
    /**
     * Shared instance that the first getInstance call creates; it has type 0 and its value stays
     * null.
     */
    public static MeasureFormatter instance;
    public static final MeasureFormatter BRADFORD;
    public static final ModeHolder modeHolder;
    /**
     * Role selector fixed at construction; construct and toString switch on it, while the other
     * methods assume value already has the right class.
     */
    public final byte type;
    /**
     * Role payload, left null by the (byte, boolean) constructor and by the UnitSystem constructor
     * when its mask has the 2 bit set.
     */
    public Object value;

    static {
        // 3x3 matrix reported as "Bradford" by toString()
        float[] matrix = {0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F, 0.0367F, 1.0296F};
        BRADFORD = new MeasureFormatter(matrix, (byte) 1);
        modeHolder = new ModeHolder((byte) 18);
    }

    /**
     * Types 8 and 15 get the containers their methods need: 8 gets a RequestList starting with a
     * 16-slot array, read by cancelAll and dispatchUpdates, and 15 gets a SortedNodeSet ordered by
     * NodeOrder.COMPARATOR for add, remove and toString; every other type gets an empty
     * AtomicReference.
     */
    public MeasureFormatter(byte b) {
        this.type = b;
        switch (b) {
            case 8:
                this.value = new RequestList(new PendingRequest[16]);
                return;
            case 15:
                this.value = new SortedNodeSet(NodeOrder.COMPARATOR);
                return;
            default:
                this.value = new AtomicReference<>(null);
                return;
        }
    }

    /**
     * Type 22; the TypedHolder built here is what asFlow later casts value to.
     */
    public MeasureFormatter(Context context) {
        this.type = (byte) 22;
        byte type = this.type;
        this.value = new TypedHolder(context, type);
    }

    /**
     * The boolean is ignored and value stays null; getInstance builds its shared instance this
     * way.
     */
    public MeasureFormatter(byte b, boolean z) {
        this.type = b;
    }

    /**
     * Stores any payload under any type, as BRADFORD does; construct expects a Class here for type
     * 11 and a Type for any other type.
     */
    public MeasureFormatter(Object value, byte b) {
        this.type = b;
        this.value = value;
    }

    public MeasureFormatter(EditText editText) {
        this.type = (byte) 18;
        this.value = new KindHolder(editText, (byte) 11);
    }

    public MeasureFormatter(TextView view) {
        this.type = (byte) 19;
        this.value = new TextViewHelper(view);
    }

    /**
     * The getClass calls throw NullPointerException early when source or holder is null, while
     * store is passed on unchecked.
     */
    public MeasureFormatter(ea2 source, s83 store, androidx.lifecycle.viewmodel.CreationExtras holder) {
        this.type = (byte) 2;
        source.getClass();
        holder.getClass();
        MultiStateHolder multiStateHolder = new MultiStateHolder(source, store, holder);
        this.value = multiStateHolder;
    }

    /**
     * Type 23 always starts with a fresh empty HashMap, and the owner argument is not stored.
     */
    public MeasureFormatter(MapOwner owner) {
        this.type = (byte) 23;
        this.value = new HashMap();
    }

    /**
     * When (i & 2) is non-zero the given unit system is dropped, so selectUnit falls back to the
     * locale's system; for example, i = 2 stores null and i = 0 stores unitSystem.
     */
    public MeasureFormatter(UnitSystem unitSystem, int i) {
        this.type = (byte) 27;
        unitSystem = (i & 2) != 0 ? null : unitSystem;
        this.value = unitSystem;
    }

    /**
     * Reads the current layout snapshot from the owner held in formatter.value and wraps the item
     * index and that snapshot in a PrefetchTask carrying the layout constraints. It then queues
     * the task and returns it, or returns EmptyHandles.NONE when the prefetcher has no scope and
     * nothing is queued.
     */
    public static PrefetchHandle schedulePrefetch(MeasureFormatter formatter, int index) {
        SuspendOwner owner = (SuspendOwner) formatter.value;
        androidx.compose.runtime.snapshots.Snapshot snapshot = SnapshotOps.current();
        kotlin.jvm.functions.Function1 callback = snapshot != null ? snapshot.getReadObserver() : null;
        // The layout state is read while newSnapshot is current, and the finally block puts back
        // the previous snapshot and read observer even when getValue throws.
        androidx.compose.runtime.snapshots.Snapshot newSnapshot = SnapshotOps.makeCurrent(snapshot);
        LayoutSnapshot segment;
        try {
            segment = (LayoutSnapshot) owner.layoutInfoState.getValue();
        } finally {
            SnapshotOps.restoreCurrent(snapshot, newSnapshot, callback);
        }

        PrefetchController prefetchManager = owner.prefetcher;
        long constraints = segment.constraints;
        boolean highPriority = owner.highPriority;
        IndexedLayout context = new IndexedLayout(index, segment);
        PrefetchScope scope = prefetchManager.scope;
        if (scope != null) {
            ComposeHost host = prefetchManager.host;
            PrefetchScheduler queue = (PrefetchScheduler) scope.scheduler;
            // A HandlerScheduler gets the task directly in its task list, with priority 1 for a
            // high-priority owner and 0 otherwise; any other scheduler receives it through
            // schedule.
            boolean z = queue instanceof HandlerScheduler;
            PrefetchTask prefetchHandle = new PrefetchTask(scope, index, host, context);
            prefetchHandle.constraints = new ConstraintsValue(constraints);
            if (z) {
                if (highPriority) {
                    HandlerScheduler handlerScheduler = (HandlerScheduler) queue;
                    handlerScheduler.tasks.add(new PrioritizedTask(1, prefetchHandle));
                    // Only a task added while scheduled is false posts the scheduler itself to its
                    // handler, and tasks added after that just join the list.
                    if (!handlerScheduler.scheduled) {
                        handlerScheduler.scheduled = true;
                        handlerScheduler.handler.post(handlerScheduler);
                    }
                } else {
                    HandlerScheduler handlerScheduler = (HandlerScheduler) queue;
                    handlerScheduler.tasks.add(new PrioritizedTask(0, prefetchHandle));
                    if (!handlerScheduler.scheduled) {
                        handlerScheduler.scheduled = true;
                        handlerScheduler.handler.post(handlerScheduler);
                    }
                }
            } else {
                queue.schedule(prefetchHandle);
            }
            // Records the scheduled index as a trace counter before the task is returned.
            TraceUtil.setCounter("compose:lazy:schedule_prefetch:index", index);
            return prefetchHandle;
        }

        return EmptyHandles.NONE;
    }

    /**
     * Synchronized so that concurrent first calls create a single shared instance.
     */
    public static synchronized MeasureFormatter getInstance() {
        MeasureFormatter current = MeasureFormatter.instance;
        if (current == null) {
            current = new MeasureFormatter((byte) 0, false);
            MeasureFormatter.instance = current;
        }
        return current;
    }

    /**
     * Formats a distance given in meters: selectUnit picks the unit, roundDistance converts and
     * rounds the number, and the precision depends on size. For example, under SI 5,000 m becomes
     * 5.0 kilometers shown to the nearest tenth, while 20,000 m exceeds 10,000 m and is shown to
     * the nearest integer.
     */
    public String format(double distance) {
        ULocale locale = ULocale.getDefault(ULocale.Category.FORMAT);
        MeasureUnit unit = selectUnit(distance);
        double roundedDistance = roundDistance(distance);
        MeasureUnit selectedUnit = selectUnit(distance);
        // Miles switch to whole numbers above 10 miles (16,093.44 m), so 20,000 m, about 12.4
        // miles, gets NEAREST_INTEGER; feet, yards and meters always use NEAREST_INTEGER.
        Precision precision = selectedUnit.equals(MeasureUnit.MILE)
                ? (distance / 1609.344 > 10.0 ? Precision.NEAREST_INTEGER : Precision.NEAREST_TENTH)
                : selectedUnit.equals(MeasureUnit.KILOMETER)
                ? (distance > 10000.0 ? Precision.NEAREST_INTEGER : Precision.NEAREST_TENTH)
                : Precision.NEAREST_INTEGER;
        // Null check on the locale before it is passed to the formatter.
        locale.getClass();
        return MeasureUtils.format(roundedDistance, unit, locale, precision);
    }

    /**
     * Uses the stored UnitSystem, or the format locale's system when none was given, and switches
     * to the larger unit past a threshold in meters. Imperial uses miles above 289 m and feet
     * otherwise, imperial-with-yards uses miles above 300 m and yards otherwise, and SI uses
     * kilometers above 1000 m and meters otherwise; so 500 m is MILE under imperial and METER
     * under SI.
     */
    public MeasureUnit selectUnit(double distanceMeters) {
        ULocale locale = ULocale.getDefault(ULocale.Category.FORMAT);
        UnitSystem unitSystem = (UnitSystem) this.value;
        UnitSystem system = unitSystem != null ? unitSystem : MeasureUtils.systemFor(locale);
        MeasureUnit unit;
        switch (system) {
            case IMPERIAL:
                unit = distanceMeters > 289.0 ? MeasureUnit.MILE : MeasureUnit.FOOT;
                unit.getClass();
                return unit;
            case IMPERIAL_WITH_YARDS:
                unit = distanceMeters > 300.0 ? MeasureUnit.MILE : MeasureUnit.YARD;
                unit.getClass();
                return unit;
            case SI:
                unit = distanceMeters > 1000.0 ? MeasureUnit.KILOMETER : MeasureUnit.METER;
                unit.getClass();
                return unit;
            // No other UnitSystem case is expected; InsetsListener.unreachable is called, and null
            // is returned if that call comes back.
            default:
                InsetsListener.unreachable();
                return null;
        }
    }

    /**
     * Cancels the continuation of every pending request with the given exception, then checks that
     * the list is empty and calls RequestChecks.fail with "uncancelled requests present"
     * otherwise.
     */
    public void cancelAll(CancellationException e) {
        RequestList holder = (RequestList) this.value;
        int count = holder.size;
        // The continuations are copied out before any is cancelled, so the second loop walks a
        // fixed array of count entries even if cancelling changes the list.
        CancellableContinuation[] continuations = new CancellableContinuation[count];
        for (int i = 0; i < count; i++) {
            continuations[i] = ((PendingRequest) holder.items[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            continuations[i].cancel(e);
        }
        if (holder.size == 0) {
            return;
        }
        RequestChecks.fail("uncancelled requests present");
    }

    /**
     * Turns location updates from the FusedLocationProviderClient held as the TypedHolder's target
     * into a flow; with BufferOverflow.SUSPEND a producer suspends instead of dropping values when
     * the buffer is full.
     */
    @Override
    public Flow asFlow() {
        TypedHolder b = (TypedHolder) this.value;
        SuspendLambdaImpl lambda = new SuspendLambdaImpl(new LocationUpdates((com.google.android.gms.location.FusedLocationProviderClient) b.target), null, (byte) 12);
        BufferOverflow overflow = BufferOverflow.SUSPEND;

        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        return new BlockFlow(lambda, context, -2, overflow);
    }

    /**
     * Type 11 treats value as a Class and allocates an instance through InstanceAllocator,
     * wrapping any failure in a RuntimeException that names the class. Any other type treats value
     * as an EnumMap Type and builds an empty EnumMap for its key class.
     */
    @Override
    public Object construct() {
        byte type = this.type;
        switch (type) {

            case 11: {
                Class cls = (Class) this.value;
                try {
                    return InstanceAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator" + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            }
            default: {
                Type type2 = (Type) this.value;
                EnumMap map = null;
                // Only a parameterized type whose first argument is a plain Class works, so
                // EnumMap<Color, String> gives new EnumMap(Color.class). A raw type, or a key that
                // is not a Class, goes to Assertions.fail and leaves map null.
                if (type2 instanceof ParameterizedType) {
                    Type t = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (t instanceof Class) {
                        map = new EnumMap((Class) t);
                    } else {
                        Assertions.fail("Invalid EnumMap type: ", type2);
                    }
                } else {
                    Assertions.fail("Invalid EnumMap type: ", type2);
                }
                return map;
            }
        }
    }

    /**
     * A node must be attached before it enters the depth-sorted set; NodeChecks.fail is called
     * before insertion for an unattached one.
     */
    public void add(TreeNode node) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((SortedNodeSet) this.value).add(node);
    }

    /**
     * Same attachment rule as add; returns the set's own result for the removal.
     */
    public boolean remove(TreeNode node) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.remove called on an unattached node");
        }
        return ((SortedNodeSet) this.value).remove(node);
    }

    /**
     * When the change comes from a nested menu, that menu's parent's root menu is closed with
     * false first. The change is then forwarded to the presenter's callback, or dropped when there
     * is none.
     */
    @Override
    public void dispatchChange(MenuModel from, boolean closeAll) {
        if (from instanceof NestedMenu) {
            ((NestedMenu) from).parentMenu.rootMenu().close(false);
        }
        ActionPresenter presenter = (ActionPresenter) this.value;
        MenuCallback activeCallback = presenter.callback;
        if (activeCallback != null) {
            activeCallback.dispatchChange(from, closeAll);
        }
    }

    /**
     * Resumes every pending continuation with Unit in index order, then clears the list so that no
     * request is resumed twice.
     */
    public void dispatchUpdates() {
        RequestList holder = (RequestList) this.value;
        // until(0, size) gives 0..size-1, so size 3 resumes indices 0, 1 and 2; size 0 gives first
        // 0 and last -1, the loop is skipped and only clear runs.
        IntRange range = RangesKt.until(0, holder.size);
        int start = range.getFirst();
        int end = range.getLast();
        if (start <= end) {
            while (true) {
                ((PendingRequest) holder.items[start]).continuation.resumeWith(Unit.INSTANCE);
                if (start == end) {
                    break;
                }
                start++;
            }
        }
        holder.clear();
    }

    /**
     * Every logging overload follows one pattern: tag and message must be non-null or getClass
     * throws, and a null LogSink drops the message. The sink only receives a message when its
     * configured minSeverity compares at or below the call's severity.
     */
    @Override
    public void debug(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Debug;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, throwable);
            }
        }
    }

    @Override
    public void debug(String tag, String message) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Debug;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, null);
            }
        }
    }

    @Override
    public void warn(String tag, String message) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Warn;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, null);
            }
        }
    }

    @Override
    public void warn(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Warn;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, throwable);
            }
        }
    }

    /**
     * Returns false for the presenter's own top-level menu. Any other menu must be a NestedMenu or
     * the cast throws, and it gets the callback's answer, or false when there is no callback.
     */
    @Override
    public boolean onSubMenu(MenuModel node) {
        ActionPresenter presenter = (ActionPresenter) this.value;
        if (node != presenter.menu) {
            MenuEntry item = ((NestedMenu) node).item;
            MenuCallback activeCallback = presenter.callback;
            if (activeCallback != null) {
                return activeCallback.onSubMenu(node);
            }
        }
        return false;
    }

    @Override
    public void info(String tag, String message) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Info;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, null);
            }
        }
    }

    @Override
    public void info(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Info;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, throwable);
            }
        }
    }

    @Override
    public void error(String tag, String message) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Error;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, null);
            }
        }
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Error;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, throwable);
            }
        }
    }

    @Override
    public void verbose(String tag, String message) {
        tag.getClass();
        message.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Verbose;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, null);
            }
        }
    }

    @Override
    public void verbose(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        // Unlike the other overloads, this one also rejects a null throwable.
        throwable.getClass();
        LogSink safeLogger = (LogSink) this.value;
        if (safeLogger != null) {
            Severity severity = Severity.Verbose;
            if (safeLogger.config.minSeverity.compareTo(severity) <= 0) {
                safeLogger.write(severity, tag, message, throwable);
            }
        }
    }

    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        InsetsImpl rootInsets = insets.impl;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;

        // CoordinatorLayout keeps its last insets and status bar flag private; its own listener body
        // applies them (only when they changed, so repeated identical dispatches cause no relayout),
        // hands them to the children's behaviors and lays out again.
        androidx.core.view.WindowInsetsCompat applied = androidx.coordinatorlayout.widget.CoordinatorInsets.setWindowInsets(coordinatorLayout, insets);
        // The result is returned as is when it is already an InsetsState, and is wrapped in a new
        // one otherwise.
        return applied instanceof InsetsState ? (InsetsState) applied : new InsetsState(applied);
    }

    /**
     * Converts meters into the unit selectUnit picks for the same distance and rounds the short
     * units to coarse steps. Miles and kilometers are only converted, and their decimals are left
     * to the precision chosen in format.
     */
    public final double roundDistance(double distanceMeters) {
        MeasureUnit unit = selectUnit(distanceMeters);

        double value;
        if (unit.equals(MeasureUnit.MILE)) {
            value = distanceMeters / 1609.344;
        } else if (unit.equals(MeasureUnit.YARD)) {
            value = distanceMeters * 1.093613;
            if (value < 10.0) {
                return MeasureUtils.roundTo(value, 5);
            }
            return MeasureUtils.roundTo(value, 10);
        } else if (unit.equals(MeasureUnit.FOOT)) {
            value = distanceMeters * 3.28084;
            if (value < 50.0) {
                return MeasureUtils.roundTo(value, 5);
            } else if (value < 100.0) {
                return MeasureUtils.roundTo(value, 10);
            } else {
                return value < 500.0 ? MeasureUtils.roundTo(value, 50) : MeasureUtils.roundTo(value, 100);
            }
        } else if (unit.equals(MeasureUnit.KILOMETER)) {
            value = distanceMeters / 1000.0;
        } else {
            // Meters round in steps of 100 above 100 m, 10 above 10 m and 5 otherwise, so 150 m
            // uses steps of 100; any unit not handled here is returned unchanged.
            if (unit.equals(MeasureUnit.METER)) {
                if (distanceMeters > 100.0) {
                    return MeasureUtils.roundTo(distanceMeters, 100);
                }
                return distanceMeters > 10.0 ? MeasureUtils.roundTo(distanceMeters, 10) : MeasureUtils.roundTo(distanceMeters, 5);
            }
            return distanceMeters;
        }
        return value;
    }

    /**
     * Throws when value is null or not a ValueBounds, and has no other effect.
     */
    public void validate() {
        ((ValueBounds) this.value).getClass();
    }

    /**
     * Returns a constant true when the font loader already reports load state 1. Otherwise it
     * returns a mutable false, which is handed to a LoadCallback registered with the loader
     * together with this instance.
     */
    public ObservableValue loadedState() {
        FontLoader loader = FontLoader.get();
        if (loader.getLoadState() == 1) {
            return new ConstantValue(true);
        }
        MutableValue state = ValueStates.mutableOf(Boolean.FALSE);
        loader.registerCallback(new LoadCallback(state, this));
        return state;
    }

    /**
     * Requires a non-null JSON object and sends its text as the body of a POST.
     */
    public String post(String path, JSONObject object) {
        object.getClass();
        return request(path, "POST", object.toString());
    }

    /**
     * Sends one HTTP request and returns the response body as text. Headers come from AppSettings:
     * the API key only when one is stored and non-empty, the language from the lang preference or
     * else the default locale's tag, a voice mode defaulting to short, and imperial or metric
     * units. A null body sends no content.
     */
    public String request(String path, String method, String body) {
        try {
            String responseText = "";
            AppSettings settings = (AppSettings) this.value;
            SharedPreferences appPrefs = (SharedPreferences) settings.prefs;
            SharedPreferences keyPrefs = (SharedPreferences) settings.securePrefs;
            // The one setting that points the app at another server (a local stand-in in tests).
            String url = System.getProperty("vallelin.apiBaseUrl", "https://api.service.example/").concat(Strings.removePrefix(path, "/"));
            // The address is the base followed by path with a leading "/" removed, so "/routes"
            // and "routes" reach the same resource.
            URLConnection urlConnection = new URL(url).openConnection();
            urlConnection.getClass();
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            try {
                connection.setRequestMethod(method);
                // Connecting may take up to 15 s and each read up to 60 s before a timeout
                // exception ends the request.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(60000);
                String apiKey = keyPrefs.getString("apiKey", "");
                if ((apiKey == null ? "" : apiKey).length() > 0) {
                    String headerKey = keyPrefs.getString("apiKey", "");
                    connection.setRequestProperty("X-Api-Key", headerKey == null ? "" : headerKey);
                }
                String language = appPrefs.getString("lang", "");
                if (language == null) {
                    language = "";
                }
                if (language.length() == 0) {
                    language = Locale.getDefault().toLanguageTag();
                    language.getClass();
                }
                connection.setRequestProperty("Accept-Language", language);
                String voiceMode = appPrefs.getString("voiceMode", "short");
                connection.setRequestProperty("X-ValleLin-Voice", voiceMode != null ? voiceMode : "short");
                connection.setRequestProperty("X-Units", settings.isImperial() ? "imperial" : "metric");
                connection.setRequestProperty("X-ValleLin-App", "android 1.24.0");
                // With a body, output is enabled and the UTF-8 bytes of the JSON text are written
                // before the response code is read.
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    OutputStream outputStream = connection.getOutputStream();
                    try {
                        byte[] bytes = body.getBytes(Charsets.UTF_8);
                        bytes.getClass();
                        outputStream.write(bytes);
                    } catch (Throwable e) {
                        // closeFinally closes the stream and keeps the write failure as the
                        // exception that propagates; on success the stream is closed normally
                        // after the write.
                        CloseableKt.closeFinally(outputStream, e);
                        throw e;
                    }
                    outputStream.close();
                }
                int responseCode = connection.getResponseCode();
                InputStream inputStream;
                // Codes below 400 read the normal stream, while 400 and above read the error
                // stream, which can be null and then leaves responseText empty.
                if (responseCode < 400) {
                    inputStream = connection.getInputStream();
                } else {
                    inputStream = connection.getErrorStream();
                }
                if (inputStream != null) {
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
                    BufferedReader reader = new BufferedReader(streamReader, 8192);
                    try {
                        responseText = TextStreamsKt.readText(reader);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    reader.close();
                }
                // For an error status the message is the JSON field error, or detail when error is
                // empty, and falls back to "HTTP <code>" when both are empty or the body is not
                // JSON. For example, a 503 with an HTML page throws HttpStatusException(503, "HTTP
                // 503").
                if (responseCode >= 400) {
                    Object parsed;
                    try {
                        String error = new JSONObject(responseText).optString("error");
                        parsed = error;
                        if (error.length() == 0) {
                            parsed = new JSONObject(responseText).optString("detail");
                        }
                    } catch (Throwable e) {
                        // A parse failure is kept as a Result.Failure marker, so the next line
                        // turns it into a null message instead of letting it propagate.
                        parsed = new Result.Failure(e);
                    }
                    String message = parsed instanceof Result.Failure ? null : (String) parsed;
                    if (message == null || message.length() == 0) {
                        message = "HTTP " + responseCode;
                    }
                    throw new HttpStatusException(responseCode, message);
                }
                return responseText;
            } finally {
                // Runs on success and on any exception, including the HttpStatusException above,
                // so the connection is disconnected in every case.
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked IO exceptions included, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Type 1 (BRADFORD) prints Bradford, type 15 prints the node set, and any other type uses
     * Object's default text.
     */
    @Override
    public String toString() {
        byte type = this.type;
        switch (type) {

            case 1:
                return "Bradford";
            case 15:
                return ((SortedNodeSet) this.value).toString();
            default:
                return super.toString();
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // After erasure the cast to T is unchecked, so the original throwable itself is thrown;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
