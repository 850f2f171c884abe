/*
 * An abstract drag callback declares the hooks a view-drag controller calls, with defaults for the
 * optional ones. It also holds unrelated static helpers that share no state. They cover shifting a
 * pointer event's coordinates around a callback, unsigned number conversion, Web Mercator tile
 * lookup, merging nested segment trees, reading one encoded polyline value, adding a trip's
 * remaining duration to a time in a zone, formatting durations, per-view holder lookup, hit tests
 * against paths and ellipses, and measuring weighted linear layouts. The segment helpers call one
 * another: mergeSegments drives flushPending and mergeTrees, and mergeTrees recurses and uses
 * appendSegment.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import uniffi.ferrostar.TripProgress;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Ref;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.ranges.RangesKt;

/**
 * Subclasses must decide capture, clamp vertical movement and handle release, attach and position
 * changes. The drag ranges default to 0 and capture and state changes default to doing nothing.
 */
public abstract class DragCallback {
    public abstract void onViewReleased(View view, float xVelocity,
            float yVelocity);

    public abstract void onAttachedToRecyclerView(RecyclerView recyclerView);

    public void onViewCaptured(View view, int i) {
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public abstract boolean tryCaptureView(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    /**
     * By default the view keeps its current left edge, so horizontal dragging has no effect unless
     * a subclass overrides this.
     */
    public int clampViewPositionHorizontal(View view, int i) {
        return view.getLeft();
    }

    public void onViewDragStateChanged(int i) {
    }

    public abstract void onViewPositionChanged(View view, int i, int j);

    /**
     * The offset packs two floats, with x in the high 32 bits and y in the low 32 bits. The event
     * is shifted by the negated offset, handed to the callback, then shifted back and given its
     * original action again, so the caller's event ends unchanged. With cancel set, the callback
     * sees ACTION_CANCEL. A null MotionEvent is reported through Logger2.illegalArgument.
     */
    public static final void dispatchOffsetEvent(PointerEventSource source, long offset, BoolCallback callback, boolean cancel) {
        MotionEvent event = source.getMotionEvent();
        if (event != null) {
            int action = event.getAction();
            if (cancel) {
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
            event.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 4294967295L)));
            callback.invoke(event);
            event.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
            event.setAction(action);
            return;
        }
        Logger2.illegalArgument("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    /**
     * Reads the int as unsigned. The sign bit becomes 2^30 times 2 (2^31) and the low 31 bits are
     * added, so -1 gives 2147483648 + 2147483647 = 4294967295.
     */
    public static final double unsignedIntToDouble(int value) {
        return (((double) ((value >>> 31) << 30)) * 2.0d) + ((double) (value & Integer.MAX_VALUE));
    }

    /**
     * Splits the long into its top 53 bits times 2048 plus its low 11 bits, so the sign bit counts
     * as 2^63. For -1L this gives 2^64 - 1, which rounds to 2^64 as a double.
     */
    public static final double unsignedLongToDouble(long value) {
        return (((double) (value >>> 11)) * 2048.0d) + ((double) (value & 2047));
    }

    public static NamedGeometry createNamedGeometry(int i, String str) {
        return new NamedGeometry(new GeometryValues(0, 0, 0, 0), str);
    }

    // Adds the Web Mercator tile of the point and, when the point lies within the margin of a tile edge, the neighbouring tiles.
    public static void collectNeighborTiles(GeoPoint point, int zoom, double margin, HashSet<MapCell> tiles) {
        Integer[] rows = new Integer[1];
        Integer[] columns = new Integer[1];
        int tileCount = 1 << zoom;
        int maxIndex = tileCount - 1;
        double scale = tileCount;
        // Latitude is clamped to ±85.0511, the Web Mercator limit, so y stays within 0..tileCount.
        // It is then converted to radians.
        double latitudeRadians = RangesKt.coerceIn(point.lat, -85.0511, 85.0511) * 3.141592653589793 / 180.0;
        Number x = (point.lng + 180.0) / 360.0 * scale;
        double tan = Math.tan(latitudeRadians);
        // Web Mercator y is (1 - ln(tan φ + sec φ) / π) / 2 scaled by the tile count. For the
        // point (0, 0) at zoom 1, both x and y equal 1.0, which gives tile (1, 1) with fractions
        // of 0.
        Number y = (1.0 - Math.log(1.0 / Math.cos(latitudeRadians) + tan) / 3.141592653589793) / 2.0 * scale;
        double xValue = x.doubleValue();
        double yValue = y.doubleValue();
        int tileX = (int) xValue;
        int tileY = (int) yValue;
        double fractionX = xValue - tileX;
        double fractionY = yValue - tileY;
        columns[0] = tileX;
        ArrayList xs = CollectionUtils.arrayListOf(columns);
        rows[0] = tileY;
        ArrayList ys = CollectionUtils.arrayListOf(rows);
        // At most one neighbour is added per axis, on the side whose edge is within the margin. In
        // the (0, 0) example with margin 0.1, column 0 and row 0 are added, giving four tiles.
        if (fractionX < margin) {
            xs.add(Integer.valueOf(tileX - 1));
        } else if (fractionX > 1.0 - margin) {
            xs.add(Integer.valueOf(tileX + 1));
        }
        if (fractionY < margin) {
            ys.add(Integer.valueOf(tileY - 1));
        } else if (fractionY > 1.0 - margin) {
            ys.add(Integer.valueOf(tileY + 1));
        }
        int xCount = xs.size();
        int xIndex = 0;
        while (xIndex < xCount) {
            Object xItem = xs.get(xIndex);
            xIndex++;
            int column = ((Number) xItem).intValue();
            // Candidates outside 0..maxIndex are dropped rather than wrapped, so tile 0's left
            // neighbour is never added. Tiles accumulate in the caller's set across calls.
            if (column >= 0 && column <= maxIndex) {
                int yCount = ys.size();
                int yIndex = 0;
                while (yIndex < yCount) {
                    Object yItem = ys.get(yIndex);
                    yIndex++;
                    int row = ((Number) yItem).intValue();
                    if (row >= 0 && row <= maxIndex) {
                        tiles.add(new MapCell(zoom, column, row));
                    }
                }
            }
        }
    }

    /**
     * The list is walked from last to first so that result always holds the merged suffix. A
     * childless tree is only queued, because consecutive leaf lists are concatenated before
     * merging. A tree with children first flushes the queue, then is merged in front of the
     * suffix. An empty list returns an empty tree.
     */
    public static final SegmentTree mergeSegments(List list) {
        // The holder lets flushPending replace the accumulated tree in place.
        Ref.ObjectRef result = new Ref.ObjectRef();
        List empty;
        result.element = new SegmentTree(empty = EmptyList.INSTANCE, empty);
        ArrayList pending = new ArrayList<>();
        Iterator iterator = list.listIterator(list.size());
        while (true) {
            ListIterator listIterator = (ListIterator) iterator;
            if (!listIterator.hasPrevious()) {
                break;
            }
            SegmentTree tree = (SegmentTree) listIterator.previous();
            if (tree.children.isEmpty()) {
                pending.add(tree.items);
                continue;
            }
            flushPending(pending, result);
            result.element = mergeTrees(tree, (SegmentTree) result.element);
        }
        flushPending(pending, result);
        return (SegmentTree) result.element;
    }

    // Merges the collected leaf item lists (in reverse order) into the tree held by the reference.
    public static final void flushPending(ArrayList pending, Ref.ObjectRef result) {
        if (!pending.isEmpty()) {
            List builder = CollectionsKt.createListBuilder();
            // The queue was filled back to front, so reading it backwards restores the original
            // order. For leaves [A, B], the queue holds [B, A] and the result is A's items
            // followed by B's.
            Iterator iterator = pending.listIterator(pending.size());
            while (true) {
                ListIterator listIterator = (ListIterator) iterator;
                if (!listIterator.hasPrevious()) {
                    break;
                }
                builder.addAll((List) listIterator.previous());
            }
            List built = CollectionsKt.build(builder);
            result.element = mergeTrees(new SegmentTree(built, EmptyList.INSTANCE), (SegmentTree) result.element);
            pending.clear();
            return;
        }
    }

    /**
     * Builds prefix, then the tree's items with pending spans joined onto its leading span, then
     * suffix, and keeps the tree's children. With spans null, the items are copied unchanged.
     */
    public static final SegmentTree appendSegment(List prefix, ArrayList spans, ArrayList suffix, SegmentTree tree) {
        List items = tree.items;
        SegmentItem first = (SegmentItem) CollectionsKt.firstOrNull(items);
        List builder = CollectionsKt.createListBuilder();
        builder.addAll(prefix);
        if (spans == null) {
            builder.addAll(items);
        } else if (first instanceof MergedSpan) {
            builder.add(new MergedSpan(CollectionsKt.plus(spans, ((MergedSpan) first).parts)));
            int size = items.size();
            int index = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    builder.add(items.get(index));
                    if (index == last) {
                        break;
                    }
                    index++;
                }
            }
        } else {
            builder.add(new MergedSpan(spans));
            builder.addAll(items);
        }
        builder.addAll(suffix);
        List built = CollectionsKt.build(builder);
        return new SegmentTree(built, tree.children);
    }

    /**
     * Merges tree in front of next. Runs of MergedSpan parts are joined into one span.
     * DeferredItems are held back and emitted after the span that precedes the next ordinary item.
     * For example, [S1, D, S2, X] becomes [MergedSpan(S1+S2), D, X].
     */
    public static final SegmentTree mergeTrees(SegmentTree tree, SegmentTree next) {
        ArrayList merged = new ArrayList<>();
        ArrayList deferred = new ArrayList<>();
        ArrayList spans = null;
        for (SegmentItem item : (List<SegmentItem>) tree.items) {
            if (item instanceof MergedSpan) {
                if (spans != null) {
                    spans.addAll(((MergedSpan) item).parts);
                    continue;
                }
                List parts = ((MergedSpan) item).parts;
                spans = new ArrayList<>(parts);
                continue;
            }
            if (item instanceof DeferredItem) {
                deferred.add(item);
                continue;
            }
            // An ordinary item closes an open span run; held-back deferred items follow that span.
            // With no open span, deferred items stay pending, so the item comes before them.
            if (spans != null) {
                merged.add(new MergedSpan(spans));
                merged.addAll(deferred);
                deferred.clear();
                spans = null;
            }
            merged.add(item);
        }
        Iterable children = tree.children;
        ArrayList mergedChildren = new ArrayList<>();
        List resultChildren = mergedChildren;
        // Each child is merged with next recursively. A merged child that has no items but has
        // children is replaced by those children. One with neither items nor children is kept as
        // it is.
        for (SegmentTree child : (Iterable<SegmentTree>) children) {
            SegmentTree mergedChild = mergeTrees(child, next);
            Collection flattened;
            if (mergedChild.items.isEmpty()) {
                flattened = mergedChild.children;
                if (flattened.isEmpty()) {
                    flattened = CollectionUtils.listOf(mergedChild);
                }
            } else {
                flattened = CollectionUtils.listOf(mergedChild);
            }
            CollectionsKt.addAll(mergedChildren, flattened);
        }
        // With no children, trailing spans and deferred items are carried into next's items when
        // next has any. Otherwise next's children become the result's children.
        if (mergedChildren.isEmpty()) {
            if (!next.items.isEmpty()) {
                return appendSegment(merged, spans, deferred, next);
            }
            resultChildren = next.children;
        }
        // When spans are still open or nothing was emitted, and some child starts with a
        // MergedSpan, the trailing spans and deferred items are pushed into every child. This lets
        // them join that child's leading span.
        if ((spans != null || merged.isEmpty()) && (resultChildren == null || !resultChildren.isEmpty())) {
            Iterator iterator = resultChildren.iterator();
            while (iterator.hasNext()) {
                if (CollectionsKt.firstOrNull(((SegmentTree) iterator.next()).items) instanceof MergedSpan) {
                    ArrayList appended = new ArrayList<>(CollectionUtils.sizeOrDefault(resultChildren, 10));
                    for (SegmentTree child : (List<SegmentTree>) resultChildren) {
                        appended.add(appendSegment(EmptyList.INSTANCE, spans, deferred, child));
                    }
                    return new SegmentTree(merged, appended);
                }
            }
        }
        // Otherwise the leftover span and deferred items close the item list.
        if (spans != null) {
            merged.add(new MergedSpan(spans));
        }
        merged.addAll(deferred);
        return new SegmentTree(merged, resultChildren);
    }

    /**
     * The view comes from PlatformLocals.LOCAL_VIEW and shares its holder with getOrCreateHolder.
     * A new HolderEffect replaces the stored one when either comparison reports a change or the
     * stored value is ComposerSentinels.EMPTY. The effect is then registered keyed on the holder.
     */
    public static ViewStateHolder rememberDensityView(mw composer) {
        View view = (View) composer.k(PlatformLocals.LOCAL_VIEW);
        ViewStateHolder holder = getOrCreateHolder(view);
        boolean changed = composer.i(holder) | composer.i(view);
        Object effect = composer.M();
        if (changed || effect == ComposerSentinels.EMPTY) {
            effect = new HolderEffect(holder, view, (byte) 1);
            composer.i0(effect);
        }
        EffectRunner.keyedEffect(holder, (BoolCallback) effect, composer);
        return holder;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    // Reads one variable-length signed value starting at the cursor; returns null if the string ends first.
    public static final Integer decodePolylineValue(Ref.IntRef cursor, String str) {
        int result = 0;
        int shift = 0;
        // Each character minus '?' is a 6-bit chunk. Its low 5 bits are added at increasing
        // shifts, and bit 0x20 means more chunks follow. The cursor is advanced past every
        // character read, so repeated calls read successive values. If the string ends mid-value,
        // the cursor is left at the end.
        while (cursor.element < str.length()) {
            int chunk = str.charAt(cursor.element) - '?';
            cursor.element++;
            result |= (chunk & 31) << shift;
            shift += 5;
            if (chunk < 32) {
                // The low bit carries the sign. An odd value decodes to ~(result >> 1), so '@'
                // (chunk 1) gives -1 and 'A' (chunk 2) gives 1.
                if ((result & 1) != 0) {
                    return Integer.valueOf((result >> 1) ^ -1);
                }
                return Integer.valueOf(result >> 1);
            }
        }
        return null;
    }

    /**
     * Produces the unsigned 32-bit value in an int. NaN and values ≤ 0 give 0, and values ≥
     * 4294967295 give -1 (all bits set). For 3e9, the result is 852516353 + 2147483647, which
     * wraps to -1294967296, the int whose unsigned value is 3000000000.
     */
    public static final int doubleToIntSaturated(double d) {
        if (Double.isNaN(d)) {
            return 0;
        }
        if (d <= 0.0d) {
            return 0;
        }
        if (d >= 4.294967295E9d) {
            return -1;
        }
        if (d <= 2.147483647E9d) {
            return (int) d;
        }
        return (int) (d - 2.147483647E9d) + Integer.MAX_VALUE;
    }

    /**
     * The circle's right edge sits inset from the right side and its center is half the height
     * down. For a width of 100, size 20 and inset 4, the radius is 10 and centerX is 86.
     */
    public static final void placeCentered(DrawingScope scope, long color, float size, float inset) {
        float radius = size / 2.0F;
        float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - radius - inset;
        float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
        // The center is packed as two float bit patterns in one long.
        DrawingScope.drawCircle(scope, color, radius,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 120);
    }

    /**
     * The period's only non-zero part is the remaining trip duration cast to int. Months and days
     * are added on the local date-time at now's offset. That result is turned back into an
     * instant, and the exact-time part is added as a plain duration. The final instant is
     * expressed as a LocalDateTime in the zone.
     */
    public static final LocalDateTimeValue addCalendarPeriod(TripProgress progress, EpochTime now, TimeZoneHolder zone) {
        ZoneId zoneId = zone.zoneId;
        TimePeriod period = Periods.of(0, 0, 0, 0, 0, (int) progress.getDurationRemaining(), 0L);
        long seconds;
        long nanos;
        try {
            ZoneRules rules = zoneId.getRules();
            Instant instant = Instant.ofEpochSecond(now.epochSeconds, now.nanos);
            ZoneOffset offset = rules.getOffset(instant);
            OffsetValue offsetValue = new OffsetValue(offset);
            LocalDateTimeValue dateTime = DateTimeConversions.toLocalDateTime(now, offsetValue);
            LocalDateTime local = dateTime.value;
            // Calendar parts are applied before the time part, so they follow wall-clock dates
            // while the time part adds elapsed time.
            if (period.totalMonths() != 0L) {
                long months = period.totalMonths();
                MonthBasedUnit monthUnit = DateUnits.MONTH;
                LocalDateValue date = DateArithmetic.plus(new LocalDateValue(Objects.requireNonNull(local.toLocalDate())), months, monthUnit);
                LocalTimeValue time = new LocalTimeValue(Objects.requireNonNull(local.toLocalTime()));
                dateTime = new LocalDateTimeValue(date, time);
            }
            LocalDateTime adjusted = dateTime.value;
            if (period.days() != 0) {
                int days = period.days();
                DayBasedUnit dayUnit = DateUnits.DAY;
                LocalDateValue date = new LocalDateValue(Objects.requireNonNull(adjusted.toLocalDate()));
                LocalDateValue shifted = DateArithmetic.plus(date, days, dayUnit);
                LocalTimeValue time = new LocalTimeValue(Objects.requireNonNull(adjusted.toLocalTime()));
                dateTime = new LocalDateTimeValue(shifted, time);
            }
            EpochTime result = ViewHelper.toInstant(dateTime, zone, offsetValue);
            if (period.totalNanoseconds() != 0L) {
                Duration.Companion durationCompanion = Duration.Companion;
                result = result.plus(DurationKt.toDuration(period.totalNanoseconds(), DurationUnit.NANOSECONDS));
                ZoneRules resultRules = zoneId.getRules();
                Instant resultInstant = Instant.ofEpochSecond(result.epochSeconds, result.nanos);
                ZoneOffset resultOffset = resultRules.getOffset(resultInstant);
                DateTimeConversions.toLocalDateTime(result, new OffsetValue(resultOffset));
            }
            int resultNanos = result.nanos;
            seconds = result.epochSeconds;
            ZoneRules finalRules = zoneId.getRules();
            Instant finalInstant = Instant.ofEpochSecond(seconds, resultNanos);
            ZoneOffset finalOffset = finalRules.getOffset(finalInstant);
            DateTimeConversions.toLocalDateTime(result, new OffsetValue(finalOffset));
            nanos = resultNanos;
        } catch (ArithmeticException e) {
            // Overflow and out-of-range instants are rethrown as DateArithmeticException with
            // distinct messages. Failures in the final conversion are wrapped in the second try
            // block.
            throw new DateArithmeticException("Arithmetic overflow when adding CalendarPeriod to an Instant", e);
        } catch (IllegalArgumentException e2) {
            throw new DateArithmeticException("Boundaries of Instant exceeded when adding CalendarPeriod", e2);
        }
        try {
            Instant instant = Instant.ofEpochSecond(seconds, nanos);
            LocalDateTime time = LocalDateTime.ofInstant(instant, zoneId);
            return new LocalDateTimeValue(time);
        } catch (DateTimeException e3) {
            throw new DateArithmeticException(e3);
        }
    }

    /**
     * Picks µs, ms or s and rounds half away from zero by adding or subtracting half a unit before
     * truncating division. The 999500 thresholds move values that would round to 1000 into the
     * next unit: 999499 gives "999 µs" and 999500 gives "1 ms". Values from -999499 to 0 take the
     * µs branch, so -1500 gives -2 µs.
     */
    public static final String formatDuration(long nanos) {
        String str;
        if (nanos <= -999500000) {
            str = ((nanos - 500000000) / 1000000000) + " s ";
        } else if (nanos <= -999500) {
            str = ((nanos - 500000) / 1000000) + " ms";
        } else if (nanos <= 0) {
            str = ((nanos - 500) / 1000) + " µs";
        } else if (nanos < 999500) {
            str = ((nanos + 500) / 1000) + " µs";
        } else if (nanos < 999500000) {
            str = ((nanos + 500000) / 1000000) + " ms";
        } else {
            str = ((nanos + 500000000) / 1000000000) + " s ";
        }
        // Right-aligns to at least 6 characters, so 1500 nanoseconds becomes "  2 µs". The seconds
        // text carries a trailing space so that its unit is as wide as the others.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        return format;
    }

    /**
     * Looks up the context element under vb0.P. When it is absent, the message goes to
     * Logger2.illegalState and null is returned.
     */
    public static final FrameClock requireMonotonicClock(CoroutineContext context) {
        FrameClock clock = (FrameClock) context.get(vb0.P);
        if (clock != null) {
            return clock;
        }
        Logger2.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    public static ViewStateHolder getOrCreateHolder(View view) {
        WeakHashMap holders = ViewStateHolder.instances;
        ViewStateHolder holder;
        // The shared map is locked so concurrent callers for the same view get one holder, created
        // on first request.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new ViewStateHolder(view);
                holders.put(view, existing);
            }
            holder = (ViewStateHolder) existing;
        }
        return holder;
    }

    // Combines a tiny square around the point with the path and checks whether anything remains.
    public static final boolean pathContainsPoint(float x, float y, PathWrapper path) {
        // The probe is a 0.01 × 0.01 square around the point. The result is true when combining it
        // with the path leaves a non-empty path, and both temporary paths are reset first.
        RectValue bounds = new RectValue(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        PathWrapper probe = PathFactory.create();
        PathWrapper.addRect(probe, bounds);
        PathWrapper combined = PathFactory.create();
        combined.combine(path, probe, 1);
        boolean isEmpty = combined.path.isEmpty();
        combined.reset();
        probe.reset();
        return !isEmpty;
    }

    /**
     * The radii are packed as two floats, with x high and y low. The boundary counts as inside.
     * With radii (2, 1), an offset of (1, 0.5) gives 0.25 + 0.25 = 0.5, so the point is inside.
     */
    public static final boolean isInsideEllipse(float x, float y, float centerX, float centerY, long radii) {
        float dx = x - centerX;
        float dy = y - centerY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 4294967295L));
        return ((dy * dy) / (radiusY * radiusY)) + ((dx * dx) / (radiusX * radiusX)) <= 1.0f;
    }

    /**
     * Logs at fine level: the queue name, then the message padded on the right to 22 characters,
     * then ": " and the item name.
     */
    public static final void logFormatted(Logger logger, WorkItem item, WorkQueue queue, String message) {
        logger.fine(new StringBuilder(queue.name).append(' ')
                .append(String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1))).append(": ").append(item.name).toString());
    }

    /**
     * Uses two passes. First, children without weight are measured within the main-axis space left
     * and reuse any entry already in placed. Then the leftover space is split among weighted
     * children by weight. Sizes, positions and the cross-axis maximum are then handed to the
     * measurer.
     */
    public static LayoutResult measureWeighted(LinearMeasurer measurer, int mainMin, int crossMin, int mainMax, int crossMax, int spacing, MeasureContext context, List list, PlacedItem[] placed, int count) {
        long spacingLong = spacing;
        int[] sizes = new int[count];
        int crossSize = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0F;
        for (int index = 0; index < count; index++) {
            MeasurableItem item = (MeasurableItem) list.get(index);
            float weight = WeightData.weight(WeightData.parentData(item));
            if (weight > 0.0F) {
                totalWeight += weight;
                weightedCount++;
            } else {
                // An unbounded mainMax keeps the child unbounded. Otherwise the child gets the
                // space left, floored at 0.
                int remaining = mainMax - fixedSpace;
                PlacedItem placeable = placed[index];
                if (placeable == null) {
                    int maxSize;
                    if (mainMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        maxSize = remaining < 0 ? 0 : remaining;
                    }
                    placeable = item.measure(measurer.createConstraints(0, maxSize, crossMax, false));
                }
                int mainSize = measurer.mainAxisSize(placeable);
                int crossAxisSize = measurer.crossAxisSize(placeable);
                sizes[index] = mainSize;
                int left = remaining - mainSize;
                if (left < 0) {
                    left = 0;
                }
                // Spacing after each fixed child is capped by the space still free, so spacing
                // alone cannot push the total past mainMax.
                lastSpacing = Math.min(spacing, left);
                fixedSpace += mainSize + lastSpacing;
                crossSize = Math.max(crossSize, crossAxisSize);
                placed[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // With no weighted children, the spacing added after the last fixed child is removed.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Only gaps between weighted children are counted here. When the axis is unbounded,
            // mainMin is the target instead of mainMax.
            long spacingTotal = (weightedCount - 1) * spacingLong;
            long remainingSpace = (mainMax != Integer.MAX_VALUE ? mainMax : mainMin) - fixedSpace - spacingTotal;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            float weightUnit = remainingSpace / totalWeight;
            // Subtracting every child's rounded share leaves the rounding error in remainingSpace.
            for (int index = 0; index < count; index++) {
                remainingSpace -= (long) Math.round(WeightData.weight(WeightData.parentData((MeasurableItem) list.get(index))) * weightUnit);
            }
            int weightedSize = 0;
            for (int index = 0; index < count; index++) {
                if (placed[index] == null) {
                    MeasurableItem item = (MeasurableItem) list.get(index);
                    ChildLayoutData data = WeightData.parentData(item);
                    float weight = WeightData.weight(data);
                    if (!(weight > 0.0F)) {
                        LayoutChecks.fail("All weights <= 0 should have placeables");
                    }
                    // Spread the rounding remainder one pixel at a time.
                    int signum = Long.signum(remainingSpace);
                    // For example, 10 pixels over weights 1, 1 and 1 gives shares of 3 each with 1
                    // pixel left, so the sizes become 4, 3 and 3.
                    remainingSpace -= (long) signum;
                    int size = Math.max(0, Math.round(weight * weightUnit) + signum);
                    // A child marked fill, or one with no layout data, gets its share as the
                    // minimum size. Otherwise the minimum is 0.
                    PlacedItem placeable = item.measure(measurer.createConstraints((data != null ? data.fill : true) && size != Integer.MAX_VALUE ? size : 0, size, crossMax, true));
                    int mainSize = measurer.mainAxisSize(placeable);
                    int crossAxisSize = measurer.crossAxisSize(placeable);
                    sizes[index] = mainSize;
                    weightedSize += mainSize;
                    crossSize = Math.max(crossSize, crossAxisSize);
                    placed[index] = placeable;
                }
            }
            // The weighted total is clamped to 0..(mainMax - fixedSpace).
            weightedSpace = (int) (weightedSize + spacingTotal);
            int available = mainMax - fixedSpace;
            if (weightedSpace < 0) {
                weightedSpace = 0;
            }
            if (weightedSpace > available) {
                weightedSpace = available;
            }
        }
        int totalMain = weightedSpace + fixedSpace;
        // The layout is at least mainMin on the main axis and at least crossMin on the cross axis.
        int layoutMain = Math.max(totalMain < 0 ? 0 : totalMain, mainMin);
        int layoutCross = Math.max(crossSize, Math.max(crossMin, 0));
        int[] positions = new int[count];
        measurer.arrange(layoutMain, context, sizes, positions);
        return measurer.createResult(placed, context, positions, layoutMain, layoutCross);
    }

    public static TextValue toTextOrEmpty(String text) {
        // An empty string returns the shared TextValue.EMPTY instead of a new object.
        if (text.length() == 0) {
            return TextValue.EMPTY;
        }
        return new TextValue(text);
    }
}
