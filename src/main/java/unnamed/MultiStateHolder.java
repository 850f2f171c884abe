/*
 * Keeps one of many unrelated states in four untyped slots, with kind recording which constructor
 * filled them; each method casts the slots to the types its constructor stored, so it must be
 * called on a holder of that kind. The main group is a route (kind 11) whose constructor
 * precomputes cumulative distances, bearings and corner radii, read by the binary search
 * setup(double), pointAt and pointAndBearingAt to place a position and by the four-argument setup
 * to project one back. Other groups build an HTTP request, expose socket streams, step per-index
 * animations into reused result objects, cache models under a lock, route pointer events and check
 * a graph for cycles.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import java.io.IOException;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class MultiStateHolder implements of, VectorizedAnimationSpec, VectorizedFiniteAnimationSpec {
    /**
     * Among the methods only toString reads kind; the others rely on the caller using the slot
     * layout of the matching constructor: 11 route, 10 request, 2 socket, 9 pointer filter, 8
     * dispatcher set, 16 model store, 7 emoji data, 6 regex match, 14 decay, while the byte
     * constructor gives 12, 13 and any other value their own collections.
     */
    public byte kind;
    /**
     * Route: the deduplicated points, each a Pair of latitude then longitude; animation methods:
     * the object whose get(i) each loop calls; kind 14: what decayVelocity reads; kind 2: the
     * socket; kind 9: the layout coordinates, null until assigned; kind 10: whatever url() last
     * built, null before.
     */
    public Object primary;
    /**
     * Route: cumulative distance from the first point to each point, starting at 0 and never
     * decreasing; q(): the cached value result; kind 10: the method name, GET by default; kind 9:
     * the current dispatch state; kind 8: the dispatcher that new entries are handed to; kind 16:
     * the factory.
     */
    public Object secondary;
    /**
     * Route: the bearing of each segment, one entry fewer than points; n() and decayVelocity():
     * the shared cached velocity result; kind 10: the headers builder; kind 2: the socket's
     * source; kind 16: the default creation extras.
     */
    public Object tertiary;
    /**
     * Route: corner radius per point, 0 at both ends and on turns under one degree; r(): the
     * cached end velocity result; kind 2: the sink; kind 9: the filter; kind 8: the set that keeps
     * enqueue and addWithPriority from passing an entry on twice; kind 16: the lock object of
     * getOrCreate; kind 7: the system typeface.
     */
    public Object quaternary;

    // Builds a route: drops near-duplicate points, then precomputes cumulative distances,
    // segment bearings and corner radii.
    public MultiStateHolder(List list) {
        kind = 11;
        ArrayList points = new ArrayList<>();
        // Points are Pairs of latitude then longitude, as the projection in setup shows; any other
        // element type fails the casts.
        for (Pair point : (List<Pair>) list) {
            if (!points.isEmpty()) {
                // A point is kept only if it lies more than 0.01 from the last kept point, not the
                // last input point, so steady small steps are thinned rather than all dropped:
                // steps of 0.004 keep one point in three (0.012 from the last kept one). Written
                // as !(d > 0.01), so a NaN distance drops the point too.
                if (!(OpeningHoursUtils.haversineDistance(((Number) ((Pair) CollectionsKt.last(points)).getFirst()).doubleValue(),
                        ((Number) ((Pair) CollectionsKt.last(points)).getSecond()).doubleValue(), ((Number) point.getFirst()).doubleValue(),
                        ((Number) point.getSecond()).doubleValue()) > 0.01)) {
                    continue;
                }
            }
            points.add(point);
        }
        int size = points.size();
        int i = 0;
        // A lone point is doubled into one zero-length segment, because the bearing array needs
        // points-1 entries and the lookups need at least one segment; an empty list stays empty,
        // and creating the bearing array of length -1 then throws NegativeArraySizeException.
        if (size == 1) {
            points.add(points.get(0));
        }
        primary = points;
        this.secondary = new double[points.size()];
        tertiary = new double[points.size() - 1];
        int pointCount = points.size();
        // Example: three kept points with hops of 100 and 50 give distances [0, 100, 150] and two
        // bearings, A to B and B to C; distances[0] stays 0 from the array default.
        for (int index = 1; index < pointCount; index++) {
            double[] distances = (double[]) this.secondary;
            int previous = index - 1;
            double previousDistance = distances[previous];
            distances[index] = previousDistance + OpeningHoursUtils.haversineDistance(((Number) ((Pair) points.get(previous)).getFirst()).doubleValue(),
                    ((Number) ((Pair) points.get(previous)).getSecond()).doubleValue(), ((Number) ((Pair) points.get(index)).getFirst()).doubleValue(),
                    ((Number) ((Pair) points.get(index)).getSecond()).doubleValue());
            ((double[]) tertiary)[previous] = GeoBearing.between((Pair) points.get(previous), (Pair) points.get(index));
        }
        int radiusCount = points.size();
        double[] radii = new double[radiusCount];
        for (; i < radiusCount; i++) {
            double radius;
            // First and last points end the route rather than forming corners, so their radius
            // stays 0 and no curve in pointAndBearingAt is centred there.
            if (i != 0 && i != points.size() - 1) {
                double[] bearings = (double[]) tertiary;
                int previous = i - 1;
                // Folds the bearing change into 0..180 degrees: bearings 350 and 10 differ by 340,
                // which becomes a 20-degree turn.
                double turn = Math.abs(bearings[previous] - bearings[i]) % 360.0;
                if (turn > 180.0) {
                    turn = 360.0 - turn;
                }
                // Turns under one degree count as straight and get no curve.
                if (!(turn < 1.0)) {
                    double[] distances = (double[]) this.secondary;
                    double here = distances[i];
                    // The radius is at most 8 and at most half of each neighbouring segment, so
                    // the curve's entry and exit stay on those segments and two neighbouring
                    // corners cannot overlap. Example: distances 0, 100, 110 at the middle point
                    // give min(8, 50, 5) = 5.
                    radius = Math.min(8.0, Math.min((here - distances[previous]) / 2.0, (distances[i + 1] - here) / 2.0));
                } else {
                    radius = 0.0;
                }
            } else {
                radius = 0.0;
            }
            radii[i] = radius;
        }
        quaternary = radii;
    }

    public MultiStateHolder(byte kind) {
        this.kind = kind;
        // Each case fills only the slots its kind uses: 10 starts a request with an empty map,
        // method GET and an empty headers builder; 12 gets three lists; 13 four array or sparse
        // maps; every other value gets a pool of size 10, the node-to-edges map read by
        // assertNoCycles, a list and a set.
        switch (kind) {
            case 10:
                quaternary = java.util.Collections.emptyMap();
                secondary = "GET";
                tertiary = new okhttp3.Headers.Builder();
                return;
            case 12:
                primary = new ArrayList<>();
                secondary = new ArrayList<>();
                tertiary = new ArrayList<>();
                return;
            case 13:
                primary = new androidx.collection.ArrayMap(0);
                secondary = new SparseArray<>();
                tertiary = new androidx.collection.LongSparseArray();
                quaternary = new androidx.collection.ArrayMap(0);
                return;
            default:
                primary = new androidx.core.util.Pools.SimplePool(10);
                secondary = new androidx.collection.SimpleArrayMap(0);
                tertiary = new ArrayList<>();
                quaternary = new HashSet<>();
                return;
        }
    }

    /**
     * The flag is not read: kind becomes 10 and all four slots stay null.
     */
    public MultiStateHolder(boolean kind) {
        this.kind = 10;
    }

    /**
     * Generic form that stores one value in primary under the given kind; the
     * FloatDecayAnimationSpec constructor uses it with kind 14.
     */
    public MultiStateHolder(Object value, byte kind) {
        this.kind = kind;
        primary = value;
    }

    public MultiStateHolder(Object chartStyle, Object consumer, Object output, Object result) {
        kind = 1;
        this.primary = chartStyle;
        this.secondary = consumer;
        this.tertiary = output;
        this.quaternary = result;
    }

    public MultiStateHolder(StyleNode activityStack) {
        kind = 4;
        this.primary = activityStack;
        new LinkedHashMap<>();
        new LinkedHashMap<>();
        this.secondary = new n("painter");
        this.tertiary = new ea2((byte) 0);
        this.quaternary = new LinkedHashMap<>();
    }

    public MultiStateHolder(org.maplibre.android.maps.n map,
                            x33 cameraChangeDispatcher, org.maplibre.android.maps.MapView mapView) {
        kind = 5;
        this.primary = map;
        this.secondary = cameraChangeDispatcher;
        this.tertiary = mapView;
    }

    /**
     * getClass() on store and defaultExtras throws NullPointerException for null arguments before
     * anything is stored. quaternary gets a fresh object that getOrCreate synchronizes on, so each
     * holder has its own lock.
     */
    public MultiStateHolder(ea2 store, s83 factory, androidx.lifecycle.viewmodel.CreationExtras defaultExtras) {
        kind = 16;
        store.getClass();
        defaultExtras.getClass();
        this.primary = store;
        this.secondary = factory;
        this.tertiary = defaultExtras;
        this.quaternary = new b22((byte) 13);
    }

    /**
     * Cannot complete without an AutofillManager from the view's context or an AutofillId on the
     * view, so a built holder always has both in tertiary and quaternary; the view is marked
     * important for autofill as a side effect before its id is read.
     */
    public MultiStateHolder(AndroidComposeView direction, AutofillRegistry textBuilder) {
        kind = 0;
        this.primary = direction;
        this.secondary = textBuilder;
        AutofillManager autoFillManager = direction.getContext().getSystemService(AutofillManager.class);
        if (autoFillManager == null) {
            Logger2.failState("Autofill service could not be located.");
            throw null;
        }
        this.tertiary = autoFillManager;
        direction.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_YES);
        AutofillId autofillId = direction.getAutofillId();
        if (autofillId == null) {
            throw StringFormats.newError("Required value was null.");
        }
        this.quaternary = autofillId;
    }

    /**
     * secondary gets a fresh dispatcher and quaternary the set that enqueue and addWithPriority
     * use to skip entries already passed on.
     */
    public MultiStateHolder(t8 screenTemplateSupplier) {
        kind = 8;
        this.primary = screenTemplateSupplier;
        this.secondary = new mq1();
        new LinkedHashSet<>();
        this.tertiary = new LinkedHashSet<>();
        this.quaternary = new LinkedHashSet<>();
    }

    /**
     * Vectors in the metadata are reached by adding the int stored at a field to that field's
     * position, and a vector's first int is its element count; fontFile.a returning 0 means the
     * field is absent. secondary receives two chars per entry and tertiary a trie root that each
     * entry is passed to.
     */
    public MultiStateHolder(Typeface systemTypeface, EmojiMetadataList fontFile) {
        kind = 7;
        this.quaternary = systemTypeface;
        this.primary = fontFile;
        this.tertiary = new EmojiTrieNode(1024);
        int listOffset = fontFile.a(6);
        int listLength;
        // An absent list (offset 0) counts as empty, giving an empty char array and no entries.
        if (listOffset != 0) {
            int position = listOffset + fontFile.k;
            int vectorStart = ((ByteBuffer) fontFile.n).getInt(position) + position;
            listLength = ((ByteBuffer) fontFile.n).getInt(vectorStart);
        } else {
            listLength = 0;
        }
        // Two chars per entry because Character.toChars writes one char for a BMP code point and a
        // surrogate pair for others; a fixed stride of two keeps entry index*2 addressable either
        // way, leaving the second char 0 for BMP ids.
        this.secondary = new char[listLength * 2];
        int countOffset = fontFile.a(6);
        int count;
        if (countOffset != 0) {
            int position = countOffset + fontFile.k;
            int vectorStart = ((ByteBuffer) fontFile.n).getInt(position) + position;
            count = ((ByteBuffer) fontFile.n).getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            EmojiMetadataEntry entry = new EmojiMetadataEntry(fontFile, index);
            FlatBufferTable idTable = entry.b();
            int idOffset = idTable.a(4);
            // An absent id field writes code point 0.
            Character.toChars(idOffset != 0 ? ((ByteBuffer) idTable.n).getInt(idOffset + idTable.k) : 0,
                    (char[]) this.secondary, index * 2);
            FlatBufferTable codepointsTable = entry.b();
            int codepointsOffset = codepointsTable.a(16);
            int codepointCount;
            if (codepointsOffset != 0) {
                int position = codepointsOffset + codepointsTable.k;
                int vectorStart = ((ByteBuffer) codepointsTable.n).getInt(position) + position;
                codepointCount = ((ByteBuffer) codepointsTable.n).getInt(vectorStart);
            } else {
                codepointCount = 0;
            }
            // checkArgument throws IllegalArgumentException when an entry has no codepoints, which
            // also guarantees that length below is at least 1.
            androidx.core.util.Preconditions.checkArgument(codepointCount > 0, "invalid metadata codepoint length");
            EmojiTrieNode root = (EmojiTrieNode) this.tertiary;
            FlatBufferTable lengthTable = entry.b();
            // Reads the same field as codepointCount, so length equals it and length - 1 is the
            // last codepoint index passed with start 0 to the trie root.
            int lengthOffset = lengthTable.a(16);
            int length;
            if (lengthOffset != 0) {
                int position = lengthOffset + lengthTable.k;
                int vectorStart = ((ByteBuffer) lengthTable.n).getInt(position) + position;
                length = ((ByteBuffer) lengthTable.n).getInt(vectorStart);
            } else {
                length = 0;
            }
            root.a(entry, 0, length - 1);
        }
    }

    /**
     * primary keeps the Matcher itself, so range() reflects whatever match it holds at call time.
     */
    public MultiStateHolder(Matcher prt, String att) {
        kind = 6;
        this.primary = prt;
        this.secondary = att;
        this.tertiary = new mf1(prt, (byte) 0);
    }

    public MultiStateHolder(FloatDecayAnimationSpec spec) {
        this(new ue1(spec, (byte) 23), (byte) 14);
    }

    /**
     * Dispatch starts as Unknown; primary stays null, so processPointerEvent, and reset while
     * dispatching, report that layoutCoordinates is not set until it is assigned.
     */
    public MultiStateHolder(PointerInteropFilter layoutNodeWrapper) {
        kind = 9;
        this.quaternary = layoutNodeWrapper;
        this.secondary = DispatchToViewState.Unknown;
    }

    /**
     * tertiary and quaternary wrap the same socket and are what b() and s() return; the
     * AtomicInteger in secondary starts at 0.
     */
    public MultiStateHolder(Socket socket) throws IOException {
        kind = 2;
        this.primary = socket;
        this.secondary = new AtomicInteger();
        this.tertiary = new p50(socket);
        this.quaternary = new o50(socket);
    }

    /**
     * Valid only on a kind 2 holder; on others the cast fails unless tertiary is null.
     */
    @Override
    public okio.Source b() {
        return (p50) this.tertiary;
    }

    /**
     * Same rule as b(): only kind 2 stores the sink in quaternary.
     */
    @Override
    public okio.Sink s() {
        return (o50) this.quaternary;
    }

    /**
     * Takes the largest value reported by the per-index entry of primary across the indices of
     * start, so the result follows the slowest component: entries giving 300 and 500 yield 500,
     * and zero indices yield 0. start sets the count, so end and velocity need at least as many
     * indices.
     */
    @Override
    public long c(wb start, wb end, wb velocity) {
        int size = start.b();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((xb) this.primary).get(i).i(start.a(i), end.a(i), velocity.a(i)));
        }
        return duration;
    }

    /**
     * tertiary is created from velocity.c() on the first call, then overwritten in place and
     * returned each time, so a caller that keeps the result sees it change on the next call of
     * this method or of decayVelocity, which share the slot. The loop count comes from that cached
     * object, not from the inputs.
     */
    @Override
    public wb n(long playTime, wb start, wb end, wb velocity) {
        wb vector = (wb) this.tertiary;
        if (vector == null) {
            vector = velocity.c();
            this.tertiary = vector;
        }
        int size = vector.b();
        int i = 0;
        wb current;
        while (true) {
            current = (wb) this.tertiary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            current.e(i, ((xb) this.primary).get(i).d(playTime, start.a(i), end.a(i), velocity.a(i)));
            i++;
        }
        if (current == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Same pattern as n(), with secondary as the cache, created from start.c() and refilled from
     * each entry's c(...) result for the play time.
     */
    @Override
    public wb q(long playTime, wb start, wb end, wb velocity) {
        wb vector = (wb) this.secondary;
        if (vector == null) {
            vector = start.c();
            this.secondary = vector;
        }
        int size = vector.b();
        int i = 0;
        wb current;
        while (true) {
            current = (wb) this.secondary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                Checks.throwUninitialized("valueVector");
                throw null;
            }
            current.e(i, ((xb) this.primary).get(i).c(playTime, start.a(i), end.a(i), velocity.a(i)));
            i++;
        }
        if (current == null) {
            Checks.throwUninitialized("valueVector");
            throw null;
        }
        return current;
    }

    /**
     * Like n() without a play time: quaternary is created from velocity.c() on first use and
     * refilled with each entry's x(...) result on every call.
     */
    @Override
    public wb r(wb start, wb end, wb velocity) {
        wb vector = (wb) this.quaternary;
        if (vector == null) {
            vector = velocity.c();
            this.quaternary = vector;
        }
        int size = vector.b();
        int i = 0;
        wb current;
        while (true) {
            current = (wb) this.quaternary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                Checks.throwUninitialized("endVelocityVector");
                throw null;
            }
            current.e(i, ((xb) this.primary).get(i).x(start.a(i), end.a(i), velocity.a(i)));
            i++;
        }
        if (current == null) {
            Checks.throwUninitialized("endVelocityVector");
            throw null;
        }
        return current;
    }

    /**
     * Shares the tertiary cache with n(), creating it from start.c() if neither has run. Per index
     * it converts the nanosecond play time to whole milliseconds, e.g. 250_000_000 ns gives 250
     * ms, and with a 1000 ms fling duration passes 0.25 to c8.a; a zero duration passes 1. The
     * product is multiplied by the sign of fling.a, and dividing by the duration in milliseconds
     * then multiplying by 1000 turns a per-millisecond rate into a per-second one.
     */
    public wb decayVelocity(long playTime, wb start, wb velocity) {
        wb vector = (wb) this.tertiary;
        if (vector == null) {
            vector = start.c();
            this.tertiary = vector;
        }
        int size = vector.b();
        int i = 0;
        wb current;
        while (true) {
            current = (wb) this.tertiary;
            if (i >= size) {
                break;
            }
            if (current == null) {
                Checks.throwUninitialized("velocityVector");
                throw null;
            }
            ue1 decay = (ue1) this.primary;
            start.getClass();
            float initialVelocity = velocity.a(i);
            long playTimeMillis = playTime / 1000000L;
            FlingInfo fling = ((gb0) decay.l).a(initialVelocity);
            long durationMillis = fling.c;
            float progress = c8.a(durationMillis > 0L ? (float) playTimeMillis / durationMillis : 1.0F).b;
            current.e(i, Math.signum(fling.a) * progress * fling.b / durationMillis * 1000.0F);
            i++;
        }
        if (current == null) {
            Checks.throwUninitialized("velocityVector");
            throw null;
        }
        return current;
    }

    /**
     * LinkedHashSet.add returns false for an entry already present, so only the first enqueue of a
     * given object reaches the dispatcher, with -1 as the last argument.
     */
    public void enqueue(lq1 request) {
        if (((LinkedHashSet) this.quaternary).add(request)) {
            ((mq1) this.secondary).a(this, request, -1);
        }
    }

    /**
     * Only priorities 0 and 1 are accepted; any other value is reported through failArgument and
     * nothing is added. Accepted entries follow the same once-only rule as enqueue.
     */
    public void addWithPriority(uv1 input, int priority) {
        if (priority != 1 && priority != 0) {
            Logger2.failArgument(StringFormats.prefixed(priority, "Unsupported priority value: "));
            return;
        }
        if (((LinkedHashSet) this.quaternary).add(input)) {
            ((mq1) this.secondary).a(this, input, priority);
        }
    }

    /**
     * Depth-first walk over the edge lists in secondary: order receives each node only after every
     * node reachable from it, and visited holds just the nodes on the current path, since each is
     * removed once finished. Meeting a node already on the path leads to jt.h with the cycle
     * message. Example: edges A to B and B to C give order [C, B, A]; adding C to A makes the walk
     * meet A while it is still on the path. Nodes already in order return at once, so shared nodes
     * are walked once, and recursion depth grows with the longest chain.
     */
    public void assertNoCycles(Object node, ArrayList order, HashSet visited) {
        if (order.contains(node)) {
            return;
        }
        if (!visited.contains(node)) {
            visited.add(node);
            ArrayList edges = (ArrayList) ((androidx.collection.SimpleArrayMap) this.secondary).get(node);
            if (edges != null) {
                int size = edges.size();
                for (int i = 0; i < size; i++) {
                    assertNoCycles(edges.get(i), order, visited);
                }
            }
            visited.remove(node);
            order.add(node);
            return;
        }
        jt.h("This graph contains cyclic dependencies");
    }

    /**
     * Acts only while dispatcher.g is 0: it then stores the handler from dispatcher.c(-1), the
     * value -1 and the event in f, g and h, so a repeated call does nothing while g stays -1.
     * Without a callback nothing further happens.
     */
    public void onBackStarted(lq1 backEvent, jq1 callback) {
        mq1 dispatcher = (mq1) this.secondary;
        if (dispatcher.g == 0) {
            vv1 handler = dispatcher.c(-1);
            dispatcher.f = handler;
            dispatcher.g = -1;
            dispatcher.h = backEvent;
            if (callback != null) {
                if (handler != null) {
                    sl0 target = handler.d;
                    new ag(callback);
                    // When the handler target's d is 0 this branch never returns normally and ends
                    // in IllegalStateException; any other value goes on to the registration below.
                    switch (target.d) {
                        case 0:
                            {
                                vl0 manager = (vl0) target.e;
                                if (vl0.n(3)) {
                                    Log.d("FragmentManager",
                                            "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager " + manager);
                                }
                                HashSet controllers = new HashSet<>();
                                n store = (n) manager.f;
                                store.getClass();
                                ArrayList active = new ArrayList<>();
                                for (wl0 stateManager : (Collection<wl0>) ((HashMap) store.m).values()) {}
                                if (active.size() > 0) {
                                    ((wl0) active.get(0)).getClass();
                                    throw null;
                                }
                                for (q50 controller : (HashSet<q50>) controllers) {
                                    controller.getClass();
                                    if (vl0.n(2)) {
                                        Log.v("FragmentManager",
                                                "SpecialEffectsController: Forcing all operations to complete");
                                    }
                                    boolean attachedToWindow = controller.a.isAttachedToWindow();
                                    // Holding the controller's pending-list lock through both
                                    // loops makes other code that locks the same list wait until
                                    // they finish.
                                    synchronized (controller.b) {
                                        ArrayList pending = controller.b;
                                        int size = pending.size();
                                        int i = 0;
                                        while (i < size) {
                                            Object item = pending.get(i);
                                            i++;
                                            ((so2) item).getClass();
                                            if (to2.ADDING == null) {
                                                throw null;
                                            }
                                        }
                                        controller.b(controller.b);
                                        ArrayList running = controller.c;
                                        // Running and pending operations are each iterated from a
                                        // copy, so the loop is unaffected if the lists change
                                        // while it runs.
                                        ArrayList runningCopy = new ArrayList<>(running);
                                        int runningSize = runningCopy.size();
                                        int runningIndex = 0;
                                        while (runningIndex < runningSize) {
                                            Object item = runningCopy.get(runningIndex);
                                            runningIndex++;
                                            so2 operation = (so2) item;
                                            if (vl0.n(2)) {
                                                Log.v("FragmentManager",
                                                        "SpecialEffectsController: " + (attachedToWindow ? ""
                                                        : "Container " + controller.a + " is not attached to window. ")
                                                        + "Cancelling running operation " + operation);
                                            }
                                            operation.a(controller.a);
                                        }
                                        ArrayList pendingNow = controller.b;
                                        ArrayList pendingCopy = new ArrayList<>(pendingNow);
                                        int pendingSize = pendingCopy.size();
                                        int pendingIndex = 0;
                                        while (pendingIndex < pendingSize) {
                                            Object item = pendingCopy.get(pendingIndex);
                                            pendingIndex++;
                                            so2 operation = (so2) item;
                                            if (vl0.n(2)) {
                                                Log.v("FragmentManager",
                                                        "SpecialEffectsController: " + (attachedToWindow ? ""
                                                        : "Container " + controller.a + " is not attached to window. ")
                                                        + "Cancelling pending operation " + operation);
                                            }
                                            operation.a(controller.a);
                                        }
                                    }
                                }
                                throw new IllegalStateException("FragmentManager has not been attached to a host.");
                            }
                        default:
                            break;
                    }
                }
                dispatcher.a.k(null, new oq1(callback));
            }
        }
    }

    public void processPointerEvent(z32 pointEvent, boolean dispatchToChanges) {
        PointerInteropFilter filter = (PointerInteropFilter) this.quaternary;
        List changes = pointEvent.a;
        int size = changes.size();
        int i = 0;
        for (int index = 0; index < size; index++) {
            // If any change is already consumed, reset ends dispatching and nothing is forwarded.
            if (((PointerChange) changes.get(index)).consumed) {
                reset(pointEvent);
                return;
            }
        }
        // Dispatch needs the layout coordinates in primary; the position passed is
        // coordinates.V0(0L), and the callback writes the new dispatch state back into secondary,
        // which decides the consuming below.
        LayoutCoordinates coordinates = (LayoutCoordinates) this.primary;
        if (coordinates != null) {
            qi1.C(pointEvent, coordinates.V0(0L), new a7(state -> this.secondary = state, filter, (byte) 6), false);
            // While dispatching, every change is consumed only if dispatchToChanges is set, and
            // pointEvent.b.a becomes the negation of filter.c when b exists.
            if ((DispatchToViewState) this.secondary == DispatchToViewState.Dispatching) {
                if (dispatchToChanges) {
                    int count = changes.size();
                    for (; i < count; i++) {
                        ((PointerChange) changes.get(i)).consume();
                    }
                }
                ay0 target = pointEvent.b;
                if (target != null) {
                    target.a = !filter.c;
                }
            }
            return;
        }
        Logger2.failState("layoutCoordinates not set");
    }

    public void reset(z32 pointEvent) {
        // Only a dispatching holder forwards the event again, with the last qi1.C argument true
        // and an n4 wrapper instead of the state callback. The state then becomes NotDispatching,
        // except when coordinates are missing while dispatching: that path reports failure and
        // returns first.
        if ((DispatchToViewState) this.secondary == DispatchToViewState.Dispatching) {
            LayoutCoordinates coordinates = (LayoutCoordinates) this.primary;
            if (coordinates == null) {
                Logger2.failState("layoutCoordinates not set");
                return;
            }
            qi1.C(pointEvent, coordinates.V0(0L), new n4((PointerInteropFilter) this.quaternary, (byte) 15), true);
        }
        this.secondary = DispatchToViewState.NotDispatching;
    }

    /**
     * Matcher.end() is exclusive, so until() gives exactly the matched indices: a match starting
     * at 3 with end 7 yields 3..6. Matcher throws IllegalStateException if no match has been
     * found.
     */
    public kotlin.ranges.IntRange range() {
        Matcher matcher = (Matcher) this.primary;
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public p83 getOrCreate(KClass modelClass, String key) {
        p83 model;
        // The whole lookup and creation runs under the lock in quaternary, so concurrent calls for
        // one key create a single model. A missing key gives null, which isInstance rejects, so it
        // is handled like a model of another class.
        synchronized ((b22) this.quaternary) {
            ea2 store = (ea2) this.primary;
            store.getClass();
            model = (p83) store.a.get(key);
            if (modelClass.isInstance(model)) {
                s83 factory = (s83) this.secondary;
                // Reuse path: for an eg2 factory with a non-null n, the existing model goes
                // through LegacySavedStateHandleController.attachHandleIfNeeded before being
                // returned.
                if (factory instanceof eg2) {
                    eg2 stateFactory = (eg2) factory;
                    model.getClass();
                    androidx.lifecycle.Lifecycle owner = stateFactory.n;
                    if (owner != null) {
                        androidx.savedstate.SavedStateRegistry state = stateFactory.o;
                        state.getClass();
                        androidx.lifecycle.LegacySavedStateHandleController.attachHandleIfNeeded(model, state, owner);
                    }
                }
                model.getClass();
            } else {
                // Creation copies the default extras, adds the key under VIEW_MODEL_KEY, then
                // tries the factory's KClass-with-extras method, then Class-with-extras, then
                // plain Class, each fallback taken when the JVM throws AbstractMethodError because
                // the factory class does not implement that method.
                ok1 extras = new ok1((androidx.lifecycle.viewmodel.CreationExtras) this.tertiary);
                androidx.lifecycle.viewmodel.CreationExtras.Key keyEntry = androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY;
                extras.a.put(keyEntry, key);
                s83 factory = (s83) this.secondary;
                try {
                    model = factory.i(modelClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        model = factory.e(JvmClassMappingKt.getJavaClass(modelClass), extras);
                    } catch (AbstractMethodError again) {
                        model = factory.b(JvmClassMappingKt.getJavaClass(modelClass));
                    }
                }
                ea2 targetStore = (ea2) this.primary;
                targetStore.getClass();
                model.getClass();
                // The new model replaces any object under the same key, and a replaced one has b()
                // called on it. Example: key k holding a model of class A and a request for B
                // creates a B, stores it and calls b() on the A.
                p83 previous = (p83) targetStore.a.put(key, model);
                if (previous != null) {
                    previous.b();
                }
            }
        }
        return model;
    }

    public void addField(String name, String value) {
        // name and value must be non-null, as getClass() throws otherwise. removeAll(name) drops
        // every earlier value under that name before ek1.h receives the new one, so repeated calls
        // with one name keep no older values.
        name.getClass();
        value.getClass();
        okhttp3.Headers.Builder builder = (okhttp3.Headers.Builder) this.tertiary;
        builder.getClass();
        ek1.v(name);
        ek1.w(value, name);
        builder.removeAll(name);
        ek1.h(builder, name, value);
    }

    public void setMethod(String method, okhttp3.RequestBody body) {
        // An empty method is rejected via failRequirement; POST, PUT, PATCH, PROPPATCH, QUERY and
        // REPORT are rejected via failArgument; anything else is stored in secondary. The
        // comparison is case-sensitive, so "post" is stored.
        method.getClass();
        if (method.length() > 0) {
            if (!method.equals("POST") && !method.equals("PUT") && !method.equals("PATCH") && !method.equals("PROPPATCH")
                    && !method.equals("QUERY") && !method.equals("REPORT")) {
                this.secondary = method;
                return;
            }
            Logger2.failArgument(StringFormats.concat("method ", method, " must have a request body."));
            return;
        }
        Logger2.failRequirement("method.isEmpty() == true");
    }

    public void url(String url) {
        url.getClass();
        if (Strings.startsWith(url, "ws:", true)) {
            url = "http:".concat(url.substring(3));
        } else if (Strings.startsWith(url, "wss:", true)) {
            url = "https:".concat(url.substring(4));
        }
        vl0 builder = new vl0((byte) 1);
        builder.p(null, url);
        this.primary = builder.b();
    }

    @Override
    public String toString() {
        // Only kind 2 gives its own text, the socket's toString; every other kind uses Object's.
        switch (kind) {
            case 2:
                {
                    String text = ((Socket) this.primary).toString();
                    text.getClass();
                    return text;
                }
            default:
                return super.toString();
        }
    }

    // Projects a position onto the route segments whose distance range overlaps
    // [fromDistance, toDistance]; returns the route distance and the offset in meters.
    public Pair setup(double latitude, double longitude, double fromDistance, double toDistance) {
        double[] distances = (double[]) this.secondary;
        // Uses a flat approximation around the query latitude: 111320 meters per degree of
        // latitude and that figure times cos(latitude) per degree of longitude.
        double metersPerDegreeLon = Math.cos(3.141592653589793 * latitude / 180.0) * 111320.0;
        ArrayList points = (ArrayList) this.primary;
        int segments = points.size() - 1;
        double bestSquared = Double.POSITIVE_INFINITY;
        double bestDistance = 0.0;
        int next;
        for (int index = 0; index < segments; index = next) {
            next = index + 1;
            // Skips segments lying wholly before fromDistance or wholly after toDistance; if none
            // remains the result is (0.0, Infinity).
            if (!(distances[next] < fromDistance) && !(distances[index] > toDistance)) {
                double dx = (((Number) ((Pair) points.get(index)).getSecond()).doubleValue() - longitude) * metersPerDegreeLon;
                double dy = (((Number) ((Pair) points.get(index)).getFirst()).doubleValue() - latitude) * 111320.0;
                double segmentX = (((Number) ((Pair) points.get(next)).getSecond()).doubleValue() - ((Number) ((Pair) points.get(index)).getSecond()).doubleValue())
                        * metersPerDegreeLon;
                double segmentY = (((Number) ((Pair) points.get(next)).getFirst()).doubleValue()
                        - ((Number) ((Pair) points.get(index)).getFirst()).doubleValue()) * 111320.0;
                double lengthSquared = segmentY * segmentY + segmentX * segmentX;
                double fraction;
                if (lengthSquared > 0.0) {
                    // dx and dy point from the query to the segment start, so the negated dot
                    // product over the squared length is how far along the segment the query
                    // projects, clamped to its ends. Example at latitude 0: a segment from
                    // longitude 0 to 0.001 (111.32 m) and a query at 0.0005 give dx = -55.66 and
                    // fraction 0.5.
                    fraction = Math.min(1.0, Math.max(0.0, -(dy * segmentY + dx * segmentX) / lengthSquared));
                } else {
                    // A zero-length segment, such as a doubled lone point, measures to its start.
                    fraction = 0.0;
                }
                double offsetX = segmentX * fraction + dx;
                double offsetY = segmentY * fraction + dy;
                double squared = offsetY * offsetY + offsetX * offsetX;
                // The strict comparison keeps the earliest segment on a tie; the route distance is
                // interpolated with the same fraction.
                if (squared < bestSquared) {
                    double segmentStart = distances[index];
                    bestDistance = (distances[next] - segmentStart) * fraction + segmentStart;
                    bestSquared = squared;
                }
            }
        }
        return new Pair(bestDistance, Math.sqrt(bestSquared));
    }

    // Near a corner the position follows a quadratic Bezier curve between the corner's
    // entry and exit points; elsewhere it is interpolated on the straight segment.
    public Pair pointAndBearingAt(double distance) {
        ArrayList points = (ArrayList) this.primary;
        double[] distances = (double[]) this.secondary;
        // Straight placement is used unless the distance lies within the radius after the start
        // point of its segment or within the next point's radius before it; both ends have radius
        // 0, so only interior points curve.
        int segment = setup(distance);
        double[] radii = (double[]) this.quaternary;
        double radius = radii[segment];
        int corner;
        if (radius > 0.0 && distance - distances[segment] < radius) {
            corner = segment;
        } else {
            corner = segment + 1;
            if (corner < points.size()) {
                double nextRadius = radii[corner];
                if (!(nextRadius > 0.0) || !(distances[corner] - distance < nextRadius)) {
                    corner = -1;
                }
            } else {
                corner = -1;
            }
        }
        if (corner < 0) {
            return new Pair(pointAt(distance), ((double[]) this.tertiary)[segment]);
        }
        Pair entry = pointAt(distances[corner] - radii[corner]);
        Object entryLon = entry.getSecond();
        Object entryLat = entry.getFirst();
        Pair control = (Pair) points.get(corner);
        Pair exit = pointAt(distances[corner] + radii[corner]);
        Object exitLon = exit.getSecond();
        Object exitLat = exit.getFirst();
        double offset = distance - distances[corner];
        double cornerRadius = radii[corner];
        // t maps the stretch from one radius before to one radius after the corner onto 0..1: with
        // radius 8 and the distance 4 before the corner, t = (-4 + 8) / 16 = 0.25. The position is
        // (1-t)^2 entry + 2t(1-t) corner + t^2 exit, with the corner point itself as control.
        double t = (offset + cornerRadius) / (cornerRadius * 2.0);
        double u = 1.0 - t;
        double uu = u * u;
        Number startLat = (Number) entryLat;
        double latStartTerm = startLat.doubleValue() * uu;
        double tu2 = 2.0 * t * u;
        Object controlLatValue = control.getFirst();
        Object controlLonValue = control.getSecond();
        double latPartial = ((Number) controlLatValue).doubleValue() * tu2 + latStartTerm;
        double tt = t * t;
        Number endLat = (Number) exitLat;
        double lat = endLat.doubleValue() * tt + latPartial;
        Number startLon = (Number) entryLon;
        double lonStartTerm = startLon.doubleValue() * uu;
        Number controlLon = (Number) controlLonValue;
        double lonPartial = controlLon.doubleValue() * tu2 + lonStartTerm;
        Number endLon = (Number) exitLon;
        double lon = endLon.doubleValue() * tt + lonPartial;
        Number controlLat = (Number) controlLatValue;
        // Half the curve's derivative, (control - entry)(1-t) + (exit - control)t; the factor 2 is
        // dropped because only the direction matters for the bearing.
        double latTangentStart = (controlLat.doubleValue() - startLat.doubleValue()) * u;
        double latTangent = (endLat.doubleValue() - controlLat.doubleValue()) * t + latTangentStart;
        double lonTangentStart = (controlLon.doubleValue() - startLon.doubleValue()) * u;
        double lonTangent = (endLon.doubleValue() - controlLon.doubleValue()) * t + lonTangentStart;
        // The longitude change is scaled by cos(latitude) before atan2, and adding 360 then taking
        // % 360 moves atan2's -180..180 into 0..360: a tangent pointing east with no latitude
        // change gives 90.
        double bearing = (Math.atan2(Math.cos(lat * 3.141592653589793 / 180.0) * lonTangent, latTangent) * 180.0 / 3.141592653589793
                + 360.0) % 360.0;
        return new Pair(new Pair(lat, lon), bearing);
    }

    public Pair pointAt(double distance) {
        // Linear interpolation in degrees between the segment's points; the clamp makes distances
        // past the end give the last point and distances at or below 0 the first, and a
        // zero-length segment gives its start.
        ArrayList points = (ArrayList) this.primary;
        int index = setup(distance);
        double[] distances = (double[]) this.secondary;
        int next = index + 1;
        double end = distances[next];
        double start = distances[index];
        double length = end - start;
        double fraction = 0.0;
        if (length > 0.0) {
            fraction = Math.min(1.0, Math.max(0.0, (distance - start) / length));
        }
        double startLat = ((Number) ((Pair) points.get(index)).getFirst()).doubleValue();
        Double lat = (((Number) ((Pair) points.get(next)).getFirst()).doubleValue() - ((Number) ((Pair) points.get(index)).getFirst()).doubleValue()) * fraction
                + startLat;
        double startLon = ((Number) ((Pair) points.get(index)).getSecond()).doubleValue();
        Double lon = (((Number) ((Pair) points.get(next)).getSecond()).doubleValue() - ((Number) ((Pair) points.get(index)).getSecond()).doubleValue()) * fraction
                + startLon;
        return new Pair(lat, lon);
    }

    // Binary search for the segment that contains the given distance.
    public int setup(double distance) {
        // Returns the largest index in 0..length-2 whose cumulative distance is at most the given
        // one, i.e. the segment containing it. The middle rounds up so low always advances and the
        // loop ends. Example with distances [0, 100, 150, 200] and 120: middle 1 (100 ≤ 120) sets
        // low 1, middle 2 (150 > 120) sets high 1, result 1. Past the end it returns the last
        // segment, length-2.
        double[] distances = (double[]) this.secondary;
        int low = 0;
        if (distance <= 0.0) {
            return 0;
        }
        int high = distances.length - 2;
        while (low < high) {
            int middle = (low + high + 1) / 2;
            if (distances[middle] <= distance) {
                low = middle;
                continue;
            }
            high = middle - 1;
        }
        return low;
    }
}
