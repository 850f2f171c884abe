/*
 * A general-purpose holder whose byte field kind selects the role it plays, with two untyped
 * slots, primary and secondary, holding the objects that role needs. Each constructor fixes kind
 * and fills the slots in the shape its role expects. Each method casts the slots to the types its
 * own role uses, so calling a method on a holder built for another kind can fail with
 * ClassCastException. A few methods also change the slots after construction: applySpan and the
 * unit resolvers fill primary lazily, release clears secondary, and updateCameraPosition stores
 * the last camera position. transform and toString are the only methods that branch on kind.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.Choreographer;
import android.widget.EditText;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.maplibre.android.camera.CameraPosition;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.time.DurationUnit;

public final class KindHolder implements StateTransformer, SpanProcessor, ChannelPair, InstantParseResult, EvictionPolicy, TextFormatter {
    /**
     * Role tag set once by every constructor; transform branches on 9, 10, 14 or anything else,
     * and toString on 8.
     */
    public final byte kind;
    /**
     * Role-dependent slot; applySpan creates it on first use and resolveEmUnits/resolveSpUnits
     * record the first unit family seen here.
     */
    public Object primary;
    /**
     * Second role-dependent slot; release sets it to null and updateCameraPosition overwrites it
     * with the newest camera position.
     */
    public Object secondary;

    /**
     * Interfaces are tested first because an interface's modifiers also carry the abstract bit, so
     * this order is what produces the interface-specific message; concrete classes give null.
     */
    public static String getInstantiationError(Class rawType) {
        int modifiers = rawType.getModifiers();
        if (!Modifier.isInterface(modifiers)) {
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: ".concat(rawType.getName());
            }
            return null;
        }
        return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(rawType.getName());
    }

    /**
     * Generic constructor for roles that need only the tag and two ready-made slot values.
     */
    public KindHolder(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Splits totalSeconds into the units listed in primary, largest first, with each selected unit
     * taking the integer quotient and passing the remainder down. A unit that is not listed keeps
     * its share in the remainder, so with only MINUTES listed, 7200.0 gives 120 minutes. With
     * [HOURS, MINUTES], as the kind-24 constructor sets, 5400.0 gives hours 1, remainder 1800,
     * then minutes 30. The (int) casts drop fractions, so 59.9 seconds counts as 59.
     */
    @Override
    public String formatDuration(double totalSeconds) {
        Map.Entry entry;
        Iterable entriesToProcess;
        LinkedHashMap<DurationUnit, Integer> durationMap = new LinkedHashMap<>();
        List requiredUnits = (List) this.primary;
        // Sub-second units are refused outright through Logger2.fail, and the method then returns
        // null instead of a string.
        if (requiredUnits.contains(DurationUnit.NANOSECONDS) || requiredUnits.contains(DurationUnit.MICROSECONDS) || requiredUnits.contains(DurationUnit.MILLISECONDS)) {
            Logger2.fail("Unsupported duration unit");
            return null;
        }
        DurationUnit day = DurationUnit.DAYS;
        if (requiredUnits.contains(day)) {
            // 86400 seconds per day; the %= leaves only the part below one day for the smaller
            // units.
            durationMap.put(day, (int) (totalSeconds / 86400));
            totalSeconds %= 86400;
        }
        day = DurationUnit.HOURS;
        if (requiredUnits.contains(day)) {
            durationMap.put(day, (int) (totalSeconds / 3600));
            totalSeconds %= 3600;
        }
        day = DurationUnit.MINUTES;
        if (requiredUnits.contains(day)) {
            durationMap.put(day, (int) (totalSeconds / 60));
            totalSeconds %= 60;
        }
        day = DurationUnit.SECONDS;
        if (requiredUnits.contains(day)) {
            durationMap.put(day, (int) totalSeconds);
        }
        // Insertion order of the LinkedHashMap, days down to seconds, is kept in the output;
        // entries with zero or negative counts are dropped, so 3600.0 with [HOURS, MINUTES] yields
        // only the hours entry.
        entriesToProcess = durationMap.entrySet();
        ArrayList nonZeroEntries = new ArrayList();
        for (Object item : entriesToProcess) {
            entry = (Map.Entry) item;
            if (((Number) entry.getValue()).intValue() > 0) {
                nonZeroEntries.add(item);
            }
        }
        // Each surviving entry is formatted by a ValueDispatcher of kind 18 bound to this holder
        // and the pieces are joined with single spaces.
        return CollectionUtils.joinToString(nonZeroEntries, " ", null, null, new ValueDispatcher(this, (byte) 18), 30);
    }

    /**
     * Returns the source half built by the kind-13 constructor.
     */
    @Override
    public DataSource getCachedValue() {
        return (LimitedSource) this.secondary;
    }

    /**
     * Returns the SpanBuilder that applySpan creates on its first call; before that it is null for
     * holders made without one.
     */
    @Override
    public Object getLayer() {
        return (SpanBuilder) this.primary;
    }

    /**
     * Wraps the downstream collector in a role-specific collector and hands it to the upstream
     * held in primary: kind 9 and 10 use NavigationLocationProcessor in modes 0 and 1, kind 14
     * uses TrackingCollector, and every other kind uses MappingCollector with the BinaryFunction
     * in secondary. The suspension marker is passed back unchanged so the caller suspends as well;
     * any other upstream result is replaced by Unit.
     */
    @Override
    public Object transform(FlowCollector suspendAction, Continuation continuationCallback) {
        byte b = this.kind;
        Object result = Unit.INSTANCE;
        if (b != 9) {
            if (b != 10) {
                if (b != 14) {
                    Object transformResult = ((StateTransformer) this.primary).transform(new MappingCollector(suspendAction, (BinaryFunction) this.secondary), continuationCallback);
                    if (transformResult == SuspendMarker.COROUTINE_SUSPENDED) {
                        return transformResult;
                    }
                    return result;
                }
                else {
                    // A fresh ObjectRef is made per call, so state tracked by the
                    // TrackingCollector lasts for one collection only.
                    Ref.ObjectRef listHolder = new Ref.ObjectRef();
                    Object flowResult = ((SuspendableTask) this.primary).transform(new TrackingCollector(listHolder, suspendAction, (Emitter) this.secondary), continuationCallback);
                    if (flowResult == SuspendMarker.COROUTINE_SUSPENDED) {
                        return flowResult;
                    }
                    return result;
                }
            }
            else {
                // For kind 10 the upstream is itself a KindHolder, so this recurses into that
                // holder's own transform branch.
                Object wrapperResult = ((KindHolder) this.primary).transform(new NavigationLocationProcessor(suspendAction, (RouteSnapState) this.secondary, (byte) 1), continuationCallback);
                if (wrapperResult == SuspendMarker.COROUTINE_SUSPENDED) {
                    return wrapperResult;
                }
                return result;
            }
        }
        else {
            Object directResult = ((FlowSource) this.primary).transform(new NavigationLocationProcessor(suspendAction, (RouteSnapState) this.secondary, (byte) 0), continuationCallback);
            if (directResult == SuspendMarker.COROUTINE_SUSPENDED) {
                return directResult;
            }
            return result;
        }
    }

    // Counts the entries per selected key and removes an entry once its key has been counted seven times.
    @Override
    public void evictExpired(LinkedKeySet lruCache) {
        BoolCallback keyExtractor = (BoolCallback) this.primary;
        androidx.collection.MutableObjectIntMap storedKeys = (androidx.collection.MutableObjectIntMap) this.secondary;
        LinkedKeyStore lruList = (LinkedKeyStore) lruCache.backing;
        // Counts start from empty on every pass, so the seven-entry limit is judged against the
        // current list contents only.
        storedKeys.clear();
        Object[] keys = lruList.keys;
        long[] hashes = lruList.links;
        // The walk follows the linked order from head until the Integer.MAX_VALUE end marker.
        int index = lruList.head;
        while (index != Integer.MAX_VALUE) {
            // the next index is kept in bits 31..61 of the link
            int nextIndex = (int) (0x7fffffffL & (hashes[index] >> 31));
            Object keyToEvict = keys[index];
            Object storedKey = keyExtractor.invoke(keyToEvict);
            int entryIndex = storedKeys.findKeyIndex(storedKey);
            int count = 0;
            if (entryIndex >= 0) {
                count = storedKeys.values[entryIndex];
            }
            // Example: eight entries in a row whose selector yields the same value; the first
            // seven raise its count from 0 to 7 and stay, the eighth sees 7 and is removed, and
            // the count stays at 7, so every later one with that value is removed too.
            if (count == 7) {
                lruCache.remove(keyToEvict);
                index = nextIndex;
            }
            else {
                storedKeys.set(storedKey, count + 1);
                index = nextIndex;
            }
        }
    }

    /**
     * Glyphs whose cachedHash has the 4 bit set are skipped. Otherwise the text gets a GlyphSpan
     * over [start, end). Both paths return true.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int start, int end, GlyphInfo glyph) {
        if ((glyph.cachedHash & 4) > 0) {
            return true;
        }
        if (this.primary == null) {
            // Built once per holder, reusing the text if it is already Spannable and copying it
            // into a SpannableString otherwise; later calls add spans to this same builder.
            this.primary = new SpanBuilder(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
        }
        GlyphSpan span = new GlyphSpan(glyph);
        ((SpanBuilder) this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Two objects count as equal when the selector in primary maps them to equal values, as
     * checked by Checks.areEqual.
     */
    @Override
    public boolean equalsByKey(Object first, Object second) {
        final BoolCallback selector = (BoolCallback) this.primary;
        return Checks.areEqual(selector.invoke(first), selector.invoke(second));
    }

    /**
     * Picks how to create instances of the type in key, in strict precedence. An entry already in
     * the primary map for the exact type or the raw type is refused through Errors.unsupported and
     * the method returns null. EnumSet and EnumMap get dedicated factories. A no-arg constructor
     * is used next, subject to the access policy computed from the secondary list. Then come
     * default factories for collection and map interfaces, then an error for interfaces and
     * abstract classes. Last is a reflective MeasureFormatter, used only when the policy is ALLOW.
     */
    public InstanceFactory createAdapter(TypeKey key) {
        final Type type = key.type;
        final Class rawType = key.rawType;
        final Map adapterCache = (Map) this.primary;
        if (adapterCache.get(type) != null) {
            Errors.unsupported();
            return null;
        }
        if (adapterCache.get(rawType) != null) {
            Errors.unsupported();
            return null;
        }
        InstanceFactory gqAdapter = null;
        if (EnumSet.class.isAssignableFrom(rawType)) {
            gqAdapter = new TypedHolder(type, (byte) 14);
        }
        else if (rawType == EnumMap.class) {
            gqAdapter = new MeasureFormatter(type, (byte) 12);
        }
        if (gqAdapter != null) {
            return gqAdapter;
        }
        AccessPolicy policy = AccessPolicies.check((List) this.secondary, rawType);
        // A no-args constructor is used if the access policy allows it
        InstanceFactory constructorAdapter = null;
        Constructor declaredConstructor = null;
        // Abstract types, which include interfaces, never have a usable constructor, so they skip
        // the lookup and fall through to the collection defaults or the instantiation error.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            try {
                declaredConstructor = rawType.getDeclaredConstructor(null);
            }
            catch (NoSuchMethodException e) {
                declaredConstructor = null;
            }
        }
        if (declaredConstructor != null) {
            AccessPolicy allow = AccessPolicy.ALLOW;
            // Under any policy other than ALLOW, an inaccessible constructor, or under BLOCK_ALL a
            // non-public one, produces a factory carrying the explanatory message instead of the
            // constructor.
            if (policy != allow && (!AccessChecker.INSTANCE.canAccess(null, declaredConstructor)
                    || policy == AccessPolicy.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.getModifiers()))) {
                String message = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                constructorAdapter = new FailingFactory(message, (byte) 1);
            }
            else {
                String accessError = null;
                // setAccessible is attempted only under ALLOW; its failure is captured as a
                // message rather than thrown, so the choice of factory still completes.
                if (policy == allow) {
                    ReflectionSupport reflection = ReflectionHelper.SUPPORT;
                    try {
                        declaredConstructor.setAccessible(true);
                    }
                    catch (Exception e) {
                        accessError = "Failed making constructor '" + ReflectionHelper.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage();
                    }
                }
                if (accessError != null) {
                    constructorAdapter = new ThrowingFactory(accessError, (byte) 1);
                }
                else {
                    constructorAdapter = new TypedHolder(declaredConstructor, (byte) 15);
                }
            }
        }
        if (constructorAdapter != null) {
            return constructorAdapter;
        }
        InstanceFactory ueAdapter = null;
        if (Collection.class.isAssignableFrom(rawType)) {
            // Subtypes are tested before their supertypes (SortedSet before Set,
            // ConcurrentNavigableMap before ConcurrentMap); the order matters because the first
            // match wins.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                ueAdapter = new SentinelValue((byte) 7);
            }
            else if (Set.class.isAssignableFrom(rawType)) {
                ueAdapter = new CollectionFactory((byte) 8);
            }
            else if (Queue.class.isAssignableFrom(rawType)) {
                ueAdapter = new SentinelValue((byte) 8);
            }
            else {
                ueAdapter = new CollectionFactory((byte) 9);
            }
        }
        else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                ueAdapter = new SentinelValue((byte) 9);
            }
            else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                ueAdapter = new CollectionFactory((byte) 10);
            }
            else if (SortedMap.class.isAssignableFrom(rawType)) {
                ueAdapter = new SentinelValue((byte) 10);
            }
            else {
                // For a plain Map, a parameterized key type that is not String selects
                // CollectionFactory(11). Map<Integer, X> gets that factory; Map<String, X> or a
                // raw Map falls to SentinelValue(11).
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    Objects.requireNonNull(keyType);
                    Type canonicalKeyType = Types.canonicalize(keyType);
                    Class rawKeyType = Types.getRawType(canonicalKeyType);
                    canonicalKeyType.hashCode();
                    if (!String.class.isAssignableFrom(rawKeyType)) {
                        ueAdapter = new CollectionFactory((byte) 11);
                    }
                }
                if (ueAdapter == null) {
                    ueAdapter = new SentinelValue((byte) 11);
                }
            }
        }
        if (ueAdapter != null) {
            return ueAdapter;
        }
        // Reached only by non-collection types without a usable no-arg constructor; interfaces and
        // abstract classes stop here with a failing factory.
        final String instantiationError = getInstantiationError(rawType);
        if (instantiationError != null) {
            return new FailingFactory(instantiationError, (byte) 0);
        }
        if (policy == AccessPolicy.ALLOW) {
            return new MeasureFormatter(rawType, (byte) 11);
        }
        String message = "Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.";
        return new ThrowingFactory(message, (byte) 0);
    }

    /**
     * Reads the state object that the kind-19 constructor created from its LayoutValue.
     */
    public LayoutValue getLazyValue() {
        return (LayoutValue) ((ValueState) this.secondary).getValue();
    }

    /**
     * An empty list yields the shared immutable empty list. A non-empty one is copied while
     * holding the list's own monitor, so the caller gets a snapshot it may keep using while the
     * original changes. The emptiness check runs before the lock is taken.
     */
    public List copyItems() {
        List items = (ArrayList) this.primary;
        if (items.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((ArrayList) this.primary) {
            return new ArrayList((ArrayList) this.primary);
        }
    }

    /**
     * Reads the enabled flag at index 14 of Styleables.EDIT_TEXT_ATTRS, defaulting to true when
     * the attribute is absent. The TypedArray is recycled in finally even if reading throws, and
     * only then is setEnabled applied.
     */
    public void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(attrs, Styleables.EDIT_TEXT_ATTRS, defStyleAttr, 0);
        boolean enabled;
        try {
            enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
        }
        finally {
            array.recycle();
        }
        setEnabled(enabled);
    }

    @Override
    public DataSink getSink() {
        return (LimitedSink) this.primary;
    }

    /**
     * A reason of 0 delivers the typeface; any other value delivers the reason code instead. Both
     * results are posted through the dispatcher in secondary rather than calling the callback
     * directly.
     */
    public void deliverResult(FontResult fontResult) {
        CallbackDispatcher executor = (CallbackDispatcher) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        int reason = fontResult.reason;
        if (reason == 0) {
            Typeface typeface = fontResult.typeface;
            executor.execute(new PairTask(callback, typeface, (byte) 1, false));
            return;
        }
        executor.execute(new ValueTask(callback, reason, (byte) 0));
    }

    /**
     * Never returns: it builds a message from the error text in primary and the input in
     * secondary, shortened by Checks.truncate with 64, and throws DateTimeFormatException.
     */
    @Override
    public ParsedInstant toInstant() {
        String error = new StringBuilder((String) this.primary).append(" when parsing an Instant from \"").append(Checks.truncate(64, (String) this.secondary)).append('\"').toString();
        throw new kotlinx.datetime.DateTimeFormatException(error);
    }

    /**
     * Only kind 8 prints the contents of the map in primary; every other kind uses Object's
     * default form.
     */
    @Override
    public String toString() {
        if (this.kind != 8) {
            return super.toString();
        }
        return ((Map) this.primary).toString();
    }

    /**
     * A cached emValue on the LayoutContext wins. Otherwise primary remembers which unit family
     * this holder saw first. When primary is null, 8589934592L is recorded and a scale of 1.0 is
     * returned, and a later call with the same value returns 1.0 again. A holder that first ran
     * resolveSpUnits holds 4294967296L, so this call reaches failState when isSame reports no
     * match.
     */
    public ScaledValue resolveEmUnits() {
        ScaledValue result = ((LayoutContext) this.secondary).emValue;
        if (result != null) {
            return result;
        }
        TextUnitType layoutTextUnit = (TextUnitType) this.primary;
        if (layoutTextUnit == null) {
            this.primary = new TextUnitType(8589934592L);
            FlowSource source = FlowSources.DEFAULT;
            return Checks.fromFloat(1.0f);
        }
        if (TextUnitType.isSame(layoutTextUnit.packed, 8589934592L)) {
            FlowSource source = FlowSources.DEFAULT;
            return Checks.fromFloat(1.0f);
        }
        Logger2.failState("mixing EM and SP units is not supported in most expressions");
        return null;
    }

    /**
     * Mirror of resolveEmUnits with the constants swapped: it returns a cached spValue, else
     * records or matches 4294967296L and returns 1.0, and fails when 8589934592L was recorded
     * first.
     */
    public ScaledValue resolveSpUnits() {
        ScaledValue result = ((LayoutContext) this.secondary).spValue;
        if (result != null) {
            return result;
        }
        TextUnitType layoutTextUnit = (TextUnitType) this.primary;
        if (layoutTextUnit == null) {
            this.primary = new TextUnitType(4294967296L);
            FlowSource source = FlowSources.DEFAULT;
            return Checks.fromFloat(1.0f);
        }
        if (TextUnitType.isSame(layoutTextUnit.packed, 4294967296L)) {
            FlowSource source = FlowSources.DEFAULT;
            return Checks.fromFloat(1.0f);
        }
        Logger2.failState("mixing SP and EM units is not supported in most expressions");
        return null;
    }

    /**
     * Kind 2 holds the string in secondary and the Checks object in primary.
     */
    public KindHolder(String mutableCoordinates, Checks anchorStub, SentinelValue unusedParam) {
        this.kind = (byte) 2;
        this.secondary = mutableCoordinates;
        this.primary = anchorStub;
    }

    /**
     * Acts only while pending work is held. secondary is cleared before refresh(true), so a
     * release reached again from inside refresh finds null and does nothing.
     */
    public void release() {
        if (((PendingWork) this.secondary) != null) {
            BubbleToolbarController controller = (BubbleToolbarController) this.primary;
            this.secondary = null;
            controller.refresh(true);
        }
    }

    /**
     * NumberKeyListener instances and listeners that are already a KeyListenerWrapper come back
     * unchanged, so nothing is wrapped twice. null stays null, and any other listener gets exactly
     * one new wrapper.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            if (keyListener instanceof KeyListenerWrapper) {
                return keyListener;
            }
            if (keyListener == null) {
                return null;
            }
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new KeyListenerWrapper(keyListener);
        }
        return keyListener;
    }

    /**
     * Builds the cache key from the spec's content, style and fonts plus the context's density and
     * direction. The compute step has to come before the lookup, because the id is read afterwards
     * from the LinkedHashMap held as secondary of the quaternary KindHolder. An id still missing
     * leads to failState and a null result.
     */
    public String lookupId(LayoutSpec post) {
        LayoutContext layoutContext = (LayoutContext) this.secondary;

        MultiStateHolder multiLayoutManager = layoutContext.host.stateHolder;
        DensityInfo currentDensity = layoutContext.density;
        LayoutDirectionKind currentLayoutDirection = layoutContext.direction;

        LayoutCacheKey layoutKey = new LayoutCacheKey(post.content, currentDensity, currentLayoutDirection, post.style, post.fonts);

        // Make sure the layout for this key has been computed
        ((ComputeCache) multiLayoutManager.tertiary).getOrCompute(layoutKey, new ComputeTask(multiLayoutManager, layoutKey, (byte) 0));

        String id = (String) ((LinkedHashMap) ((KindHolder) multiLayoutManager.quaternary).secondary).get(layoutKey);
        if (id != null) {
            return id;
        }
        Logger2.failState("id not found for value");
        return null;
    }

    /**
     * Does nothing when the flag already matches. On any change, in either direction, the
     * watcher's init callback is first taken out of EmojiCompat's callback list under its write
     * lock, which is released in finally. Only when enabling is the EditText's current text
     * processed again with EmojiCompat's current load state.
     */
    public void setEnabled(boolean enabled) {
        // Expects the shape the EditText constructor builds for kinds other than 11: a
        // MeasureFormatter whose value is a KindHolder carrying an EmojiTextWatcher in secondary,
        // as the kind-11 EditText constructor produces.
        final EmojiTextWatcher watcher = (EmojiTextWatcher) ((KindHolder) ((MeasureFormatter) this.secondary).value).secondary;
        if (watcher.enabled != enabled) {
            if (watcher.inputFilter != null) {
                final EmojiCompat registry = EmojiCompat.get();
                final EditTextRefresher initCallback = watcher.inputFilter;
                CoreUtils.requireNonNull("initCallback cannot be null", initCallback);
                registry.lock.writeLock().lock();
                try {
                    registry.initCallbacks.remove(initCallback);
                }
                finally {
                    registry.lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            if (watcher.enabled) {
                EmojiTextWatcher.processAndRestoreSelection(watcher.editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    /**
     * Kind 0; release reads primary as this controller.
     */
    public KindHolder(BubbleToolbarController layoutManager) {
        this.kind = (byte) 0;
        this.primary = layoutManager;
    }

    /**
     * Uses only the first "id" attribute on the current tag and returns after handling it, so a
     * tag without one stores nothing. A value containing '/' is looked up by the name after the
     * first '/' among the package's id resources. A value without '/' is parsed from its second
     * character on, so "x12" gives 12; a non-numeric rest throws NumberFormatException. A
     * one-character value only logs, and the group is stored under -1.
     */
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintGroup bzVar2 = new ConstraintGroup();
        int count = parser.getAttributeCount();
        int id;
        for (int i = 0; i < count; i++) {
            String attribute = parser.getAttributeName(i);
            String value = parser.getAttributeValue(i);
            if (attribute != null && value != null && "id".equals(attribute)) {
                id = -1;
                if (value.contains("/")) {
                    String name = value.substring(value.indexOf(47) + 1);
                    id = context.getResources().getIdentifier(name, "id", context.getPackageName());
                }
                if (id == -1) {
                    if (value.length() > 1) {
                        id = Integer.parseInt(value.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }

                try {
                    ConstraintEntry oldConstraint = null;
                    int eventType = parser.getEventType();
                    // Reads from the parser's current event until the document ends or a
                    // constraintset end tag appears, collecting entries into one ConstraintGroup.
                    parsing:
                    while (eventType != 1) { // 1 = END_DOCUMENT
                        switch (eventType) {
                            case 0: // START_DOCUMENT
                                parser.getName();
                                break;
                            case 2: // START_TAG
                                switch (parser.getName()) {
                                    case "Layout":
                                        // Layout, Motion, PropertySet, Transform and the custom
                                        // tags fill the entry currently open, and throw with the
                                        // parser's line number when no entry is open.
                                        if (oldConstraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        oldConstraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Motion":
                                        if (oldConstraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        oldConstraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "ConstraintOverride":
                                        // Constraint, Guideline, Barrier and ConstraintOverride
                                        // each open a new current entry; only ConstraintOverride
                                        // passes true, Guideline also sets isGuideline and Barrier
                                        // sets helperType 1.
                                        oldConstraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), true);
                                        break;
                                    case "PropertySet":
                                        if (oldConstraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        oldConstraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Transform":
                                        if (oldConstraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        oldConstraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        break;
                                    case "Guideline":
                                        oldConstraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                        oldConstraint.layout.isGuideline = true;
                                        break;
                                    case "Barrier":
                                        oldConstraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                        oldConstraint.layout.helperType = 1;
                                        break;
                                    case "CustomMethod":
                                    case "CustomAttribute":
                                        if (oldConstraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + parser.getLineNumber());
                                        }
                                        CustomAttributeParser.parse(context, parser, oldConstraint.customAttributes);
                                        break;
                                    case "Constraint":
                                        oldConstraint = ConstraintGroup.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case 3: // END_TAG
                                // End tags are matched case-insensitively; closing guideline,
                                // constraint or constraintoverride stores the open entry under its
                                // viewId and clears it, so the next tag must open a new one.
                                switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                    case "guideline":
                                    case "constraint":
                                    case "constraintoverride":
                                        bzVar2.constraints.put(oldConstraint.viewId, oldConstraint);
                                        oldConstraint = null;
                                        break;
                                    case "constraintset":
                                        break parsing;
                                    default:
                                        break;
                                }
                                break;
                            default:
                                break;
                        }
                        eventType = parser.next();
                    }
                } catch (XmlPullParserException e) {
                    // A parser or I/O error is printed and ends the loop, and whatever was
                    // collected up to that point is still stored under id.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                ((SparseArray) this.secondary).put(id, bzVar2);
                return; // Processed the first found 'id' attribute
            }
        }
    }

    /**
     * Compares the map's current camera position with the one kept in secondary, field by field.
     * The method returns normally only when a position is already stored and bearing, tilt and
     * zoom all match it, after which secondary holds the new position.
     */
    public void updateCameraPosition() {
        CameraPosition worldView = ((org.maplibre.android.maps.MapLibreMap) this.primary).getCameraPosition();
        CameraPosition lastPosition = (CameraPosition) this.secondary;
        if (lastPosition == null) {
            this.secondary = worldView;
            double bearing = worldView.bearing;
            throw null;
        }
        if (worldView.bearing != lastPosition.bearing) {
            throw null;
        }
        if (worldView.tilt != lastPosition.tilt) {
            throw null;
        }
        if (worldView.zoom != lastPosition.zoom) {
            throw new ComponentStateException("The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent overloads before any other methods are invoked.", 0);
        }
        this.secondary = worldView;
    }

    /**
     * Kind 11 attaches an EmojiTextWatcher to the EditText and installs the shared editable
     * factory; every other kind only wraps the EditText in a MeasureFormatter.
     */
    public KindHolder(EditText editText, byte iParam) {
        this.kind = iParam;
        if (iParam != 11) {
            this.primary = editText;
            this.secondary = new MeasureFormatter(editText);
            return;
        }
        this.primary = editText;
        final EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        // The factory is created at most once for the process. The second check under LOCK lets a
        // thread that waited on the lock reuse the instance stored by the first thread instead of
        // making another.
        if (EditableFactoryHolder.instance == null) {
            synchronized (EditableFactoryHolder.LOCK) {
                if (EditableFactoryHolder.instance == null) {
                    final EditableFactoryHolder factory = new EditableFactoryHolder();
                    try {
                        // initialize=false loads the class without running its static
                        // initializers. A lookup failure is ignored, so the factory is still
                        // published with watcherClass left unset.
                        EditableFactoryHolder.watcherClass = (Class<?>) Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactoryHolder.class.getClassLoader());
                    }
                    catch (final Throwable t) {
                        // Ignore
                    }
                    EditableFactoryHolder.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactoryHolder.instance);
    }

    /**
     * Kind 19 wraps the initial value in a state object that getLazyValue reads back.
     */
    public KindHolder(TreeNode node, LayoutValue value) {
        this.kind = (byte) 19;
        this.primary = node;
        this.secondary = CoreUtils.createState(value);
    }

    /**
     * Kind 21: equalsByKey and evictExpired both use the selector in primary, and evictExpired
     * reuses the count map in secondary, clearing it on every pass.
     */
    public KindHolder(BoolCallback selector) {
        this.kind = (byte) 21;
        this.primary = selector;
        androidx.collection.ObjectIntMap empty = androidx.collection.ObjectIntMapKt.emptyObjectIntMap();
        this.secondary = new androidx.collection.MutableObjectIntMap();
    }

    /**
     * Only the tag is set; both slots start null, as applySpan and the unit resolvers expect
     * before their first call.
     */
    public KindHolder(byte b, boolean ignoredParam) {
        this.kind = b;
    }

    /**
     * Kind 13 binds a sink and a source to the same exchange, the sink starting at the buffer
     * snapshot's read position and the source at its write position; getSink and getCachedValue
     * return them.
     */
    public KindHolder(Exchange source) {
        this.kind = (byte) 13;
        BufferState state;
        this.primary = new LimitedSink(source, (state = (BufferState) source.buffer).snapshot().readPosition(), -1L, true);
        this.secondary = new LimitedSource(source, state.snapshot().writePosition(), -1L, true);
    }

    /**
     * Kind 25 keeps the map in primary. Its last step appends a ChangeHandler bound to this holder
     * to the caller's listener list, after primary is set.
     */
    public KindHolder(org.maplibre.android.maps.MapLibreMap map, ArrayList listeners) {
        this.kind = (byte) 25;
        RateOptions options = new RateOptions();
        options.interval = 1000;
        new RateLimiter(options);
        new WeakReference<>(this);
        new WeakReference<>(this);
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new MoveHandler(this, (byte) 0);
        new IdleHandler(this, (byte) 0);
        ChangeHandler changeHandler = new ChangeHandler(this);
        this.primary = map;
        listeners.add(changeHandler);
    }

    /**
     * Kind 26 keeps the map view in secondary and the marker manager in primary.
     */
    public KindHolder(org.maplibre.android.maps.MapView maplibreMap, MarkerManager mapMarkerManager) {
        this.kind = (byte) 26;
        this.secondary = maplibreMap;
        this.primary = mapMarkerManager;
    }

    /**
     * Kind 27 keeps the executor in primary and a CopyOnWriteArrayList in secondary, which can be
     * iterated while other threads add to it.
     */
    public KindHolder(Runnable mainExecutor) {
        this.kind = (byte) 27;
        this.secondary = new CopyOnWriteArrayList<>();
        new HashMap<>();
        this.primary = mainExecutor;
    }

    /**
     * Kind 20 needs only the LayoutContext. primary stays null until resolveEmUnits or
     * resolveSpUnits records a unit family.
     */
    public KindHolder(LayoutContext layoutContext) {
        this.kind = (byte) 20;
        this.secondary = layoutContext;
    }

    /**
     * Kind 16 starts with an empty list and map, and kind 24 sets the default HOURS and MINUTES
     * units with SHORT style for formatDuration. Kind 28 gets two fresh registries. Every other
     * kind captures the calling thread's Choreographer and Looper, and Choreographer.getInstance
     * throws IllegalStateException on a thread without a Looper.
     */
    public KindHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                new HashMap<>();
                return;
            case 24: {
                List units = CollectionUtils.listOf(new DurationUnit[]{DurationUnit.HOURS, DurationUnit.MINUTES});
                UnitStyle width = UnitStyle.SHORT;
                this.primary = units;
                this.secondary = width;
                return;
            }
            case 28:
                this.primary = new Registry();
                this.secondary = new Registry();
                return;
            default:
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
        }
    }

    /**
     * Kind 17 pairs a UniqueKey with an empty LinkedHashMap, the same shape lookupId reads its id
     * map from.
     */
    public KindHolder(String initialName) {
        this.kind = (byte) 17;
        this.primary = new UniqueKey(initialName);
        this.secondary = new LinkedHashMap<>();
    }
}
