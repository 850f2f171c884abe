/*
 * Simulates travel along a route and emits noisy position fixes. setPath must run first: it drops
 * near-duplicate points, assigns per-segment speeds, and precomputes cumulative distances, segment
 * headings and per-point speed ceilings from turn sharpness. Each step call then moves the
 * travelled distance under acceleration and look-ahead braking limits. It adds correlated random
 * drift from the class's own xorshift generator and samples a point and bearing from the spline at
 * the new distance. On a fresh instance the first call returns null, and movement begins on the
 * fourth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class RouteTracker {
    /**
     * Distance from the first kept point to each point, index-aligned with points; the last entry
     * is the route length.
     */
    public double[] cumulativeDistances;
    public double[] headings;
    /**
     * Distance travelled along the route, clamped to the route length.
     */
    public double position;
    /**
     * Current speed. step also reads it as the previous speed when limiting acceleration and
     * averaging.
     */
    public double progress;
    public long rngState;
    public MultiStateHolder spline;
    /**
     * Per-point speed ceiling used by step's look-ahead. It is infinity at the first point and on
     * straight stretches, and 0 at the last point.
     */
    public double[] turnRadii;
    public double velocityX;
    public double velocityY;
    public List points;
    public List speeds;
    public double elapsedSteps;

    public static double distanceBetween(Pair pair, Pair pair2) {
        return OpeningHoursUtils.haversineDistance(((Number) pair.getFirst()).doubleValue(), ((Number) pair.getSecond()).doubleValue(), ((Number) pair2.getFirst()).doubleValue(), ((Number) pair2.getSecond()).doubleValue());
    }

    public final double nextGaussian() {
        // Box-Muller transform: two uniforms give one standard normal sample. nextUniform never
        // returns 0, so the logarithm stays finite.
        return Math.sqrt(Math.log(nextUniform()) * -2.0d) * Math.cos(nextUniform() * 6.283185307179586d);
    }

    // xorshift64* generator, uniform in (0, 1).
    public final double nextUniform() {
        long state = this.rngState;
        long shifted = state ^ (state >>> 12);
        long mixed = shifted ^ (shifted << 25);
        long next = mixed ^ (mixed >>> 27);
        this.rngState = next;
        // The top 53 bits of the scrambled state, plus 0.5 and divided by 2^53, give a value
        // strictly inside (0, 1).
        return (((next * 2685821657736338717L) >>> 11) + 0.5d) / 9.007199254740992E15d;
    }

    public final LocationSample step() {
        this.elapsedSteps += 1.0d;
        // The position stays put until the fourth call. Each later call runs four substeps, each
        // covering a quarter of a step.
        if (this.elapsedSteps > 3.0d) {
            int substep = 0;
            while (substep < 4) {
                double current = this.position;
                double[] distances = this.cumulativeDistances;
                if (distances.length == 0) {
                    Assertions.fail("Array is empty.");
                    return null;
                }
                // At the route end the speed drops to 0 and the remaining substeps are skipped.
                if (current >= distances[distances.length - 1]) {
                    this.progress = 0.0d;
                    break;
                }
                // Speed can rise by at most 0.5 per substep.
                double maxSpeed = this.progress + 0.5d;
                double travelled = this.position;
                int segment;
                if (travelled <= 0.0d) {
                    segment = 0;
                } else {
                    // Binary search for the last point at or before the position, capped at the
                    // last segment index.
                    int high = this.cumulativeDistances.length - 2;
                    segment = 0;
                    while (segment < high) {
                        int mid = ((high + 1) + segment) / 2;
                        if (this.cumulativeDistances[mid] <= travelled) {
                            segment = mid;
                        } else {
                            high = mid - 1;
                        }
                    }
                }
                double limit = ((Number) this.speeds.get(segment)).doubleValue();
                // Looks ahead over points within 300 of the position. Each one caps the speed so
                // that the point's ceiling can still be reached; for example, ceiling 5 at
                // distance 6 allows sqrt(25 + 24) = 7.
                for (int ahead = segment + 1; ahead < this.points.size() && this.cumulativeDistances[ahead] - travelled <= 300.0d; ahead++) {
                    double radius = this.turnRadii[ahead];
                    double aheadSpeed;
                    if (ahead < this.speeds.size()) {
                        aheadSpeed = ((Number) this.speeds.get(ahead)).doubleValue();
                    } else {
                        // A point with no speed entry counts as 0, so the look-ahead slows to a
                        // stop there.
                        aheadSpeed = 0.0d;
                    }
                    double cap = Math.min(radius, aheadSpeed);
                    limit = Math.min(limit, Math.sqrt((cap * cap) + (4.0d * (this.cumulativeDistances[ahead] - travelled))));
                }
                // Speed never falls below 1 unless the acceleration bound is lower.
                double speed = Math.min(maxSpeed, Math.max(limit, 1.0d));
                double[] distancesAfter = this.cumulativeDistances;
                if (distancesAfter.length == 0) {
                    Assertions.fail("Array is empty.");
                    return null;
                }
                // Advances by the mean of the old and new speeds over a quarter step: (progress +
                // speed) / 2 / 4.
                this.position = Math.min(distancesAfter[distancesAfter.length - 1], this.position + ((this.progress + speed) / 8.0d));
                double[] distancesEnd = this.cumulativeDistances;
                if (distancesEnd.length == 0) {
                    Assertions.fail("Array is empty.");
                    return null;
                }
                if (this.position >= distancesEnd[distancesEnd.length - 1]) {
                    speed = 0.0d;
                }
                this.progress = speed;
                substep++;
            }
        }
        // Drift decays by 0.85 and takes fresh Gaussian noise on every call, so offsets wander
        // smoothly. These draws happen before the null return, so the generator advances on every
        // call.
        this.velocityX = (this.velocityX * 0.85d) + (nextGaussian() * 1.2d);
        this.velocityY = (this.velocityY * 0.85d) + (nextGaussian() * 1.2d);
        // Rounded to one decimal and at least 4.0; for example, a draw of 1 gives floor(55.5) / 10
        // = 5.5.
        double accuracy = Math.floor(Math.abs(nextGaussian()) * 15.0d + 40.0d + 0.5d) / 10.0d;
        double speedNoise = nextGaussian();
        double bearingNoise = nextGaussian();
        if (this.elapsedSteps < 2.0d) {
            return null;
        }
        Pair sample = this.spline.pointAndBearingAt(this.position);
        Pair point = (Pair) sample.getFirst();
        double heading = ((Number) sample.getSecond()).doubleValue();
        // The drift is scaled into degrees, with the longitude scale narrowed by the cosine of the
        // latitude.
        double latitude = ((Number) point.getFirst()).doubleValue() + (this.velocityX / 111320.0d);
        double longitude = ((Number) point.getSecond()).doubleValue() + (this.velocityY / (Math.cos((((Number) point.getFirst()).doubleValue() * 3.141592653589793d) / 180.0d) * 111320.0d));
        double reportedSpeed;
        // Below speed 1 the fix reports only small noise as its speed, and -1 as its bearing.
        if (this.progress >= 1.0d) {
            reportedSpeed = Math.max(0.0d, this.progress + (speedNoise * 0.2d));
        } else {
            reportedSpeed = Math.abs(speedNoise * 0.15d);
        }
        double bearing;
        if (this.progress >= 1.0d) {
            // Adding 360 before the modulo keeps a bearing pushed slightly below 0 by the noise
            // within [0, 360).
            bearing = (heading + bearingNoise + 360.0d) % 360.0d;
        } else {
            bearing = -1.0d;
        }
        return new LocationSample(latitude, longitude, reportedSpeed, bearing, accuracy, this.elapsedSteps);
    }

    public final void setPath(List route, List segmentSpeeds) {
        ArrayList filtered = new ArrayList();
        ArrayList filteredSpeeds = new ArrayList();
        Iterator routeIterator = route.iterator();
        int index = 0;
        while (true) {
            double speed = 13.9d;
            if (!routeIterator.hasNext()) {
                break;
            }
            Object next = routeIterator.next();
            int nextIndex = index + 1;
            if (index >= 0) {
                Pair pair = (Pair) next;
                // A point within 0.01 of the last kept point is dropped. Each kept point after the
                // first adds the speed of the input segment ending at it, or 13.9 when
                // segmentSpeeds is too short.
                if (filtered.isEmpty() || distanceBetween((Pair) CollectionUtils.last(filtered), pair) > 0.01d) {
                    if (!filtered.isEmpty()) {
                        int previous = index - 1;
                        if (previous < segmentSpeeds.size()) {
                            speed = ((Number) segmentSpeeds.get(previous)).doubleValue();
                        }
                        filteredSpeeds.add(Double.valueOf(speed));
                    }
                    filtered.add(pair);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // A single distinct point is doubled into a zero-length segment, so headings and the
        // spline get two points.
        if (filtered.size() == 1) {
            filtered.add(filtered.get(0));
            filteredSpeeds.add(Double.valueOf(0.0d));
        }
        this.points = filtered;
        ArrayList validSpeeds = new ArrayList(CollectionUtils.sizeOrDefault(filteredSpeeds, 10));
        Iterator speedIterator = filteredSpeeds.iterator();
        while (speedIterator.hasNext()) {
            double doubleValue = ((Number) speedIterator.next()).doubleValue();
            // Speeds of 0.5 or less, and NaN, become 13.9; this includes the 0 added for a doubled
            // point.
            if (!(doubleValue > 0.5d)) {
                doubleValue = 13.9d;
            }
            validSpeeds.add(Double.valueOf(doubleValue));
        }
        this.speeds = validSpeeds;
        this.cumulativeDistances = new double[filtered.size()];
        this.headings = new double[filtered.size() - 1];
        int size = filtered.size();
        // cumulativeDistances[0] stays 0 from array creation.
        for (int i = 1; i < size; i++) {
            double[] distances = this.cumulativeDistances;
            double previousDistance = distances[i - 1];
            distances[i] = distanceBetween((Pair) filtered.get(i - 1), (Pair) filtered.get(i)) + previousDistance;
            this.headings[i - 1] = GeoBearing.between((Pair) filtered.get(i - 1), (Pair) filtered.get(i));
        }
        double[] radii = new double[filtered.size()];
        int count = filtered.size();
        for (int i = 0; i < count; i++) {
            // The last point gets 0, so the look-ahead brakes to a stop. The first gets infinity
            // because no heading enters it.
            if (i == filtered.size() - 1) {
                radii[i] = 0.0d;
            } else if (i == 0) {
                radii[i] = Double.POSITIVE_INFINITY;
            } else {
                // Sum the heading changes within 40 m around this point.
                int start = i;
                // start stops at 1 and end at size - 2. This keeps headings[start - 1] and
                // headings[end] inside the headings array, which has one entry per segment.
                while (start > 1 && this.cumulativeDistances[i] - this.cumulativeDistances[start - 1] <= 40.0d) {
                    start--;
                }
                int end = i;
                while (end < this.points.size() - 2 && this.cumulativeDistances[end + 1] - this.cumulativeDistances[i] <= 40.0d) {
                    end++;
                }
                double maxDistance;
                double totalTurn;
                double minDistance;
                if (start <= end) {
                    maxDistance = Double.NEGATIVE_INFINITY;
                    totalTurn = 0.0d;
                    minDistance = Double.POSITIVE_INFINITY;
                    while (true) {
                        double[] headingValues = this.headings;
                        double previousHeading = headingValues[start - 1];
                        // Normalises each turn to [-180, 180); for example, headings 350 then 10
                        // give (10 - 350 + 540) % 360 - 180 = 20. Turns of 2 degrees or less are
                        // ignored.
                        double wrapped = ((headingValues[start] - previousHeading) + 540.0d) % 360.0d;
                        double turn = wrapped - 180.0d;
                        if (!(Math.abs(turn) <= 2.0d)) {
                            totalTurn += turn;
                            minDistance = Math.min(minDistance, this.cumulativeDistances[start]);
                            maxDistance = Math.max(maxDistance, this.cumulativeDistances[start]);
                        }
                        if (start == end) {
                            break;
                        }
                        start++;
                    }
                } else {
                    maxDistance = Double.NEGATIVE_INFINITY;
                    totalTurn = 0.0d;
                    minDistance = Double.POSITIVE_INFINITY;
                }
                if (!(Math.abs(totalTurn) <= 2.0d)) {
                    // A wider span or a gentler total turn gives a larger ceiling, with a floor of
                    // 4. For example, a single 90-degree turn gives sqrt(10 / (pi / 2) * 3.5) ≈
                    // 4.72.
                    radii[i] = Math.max(4.0d, Math.sqrt((((maxDistance - minDistance) + 10.0d) / ((Math.abs(totalTurn) * 3.141592653589793d) / 180.0d)) * 3.5d));
                } else {
                    radii[i] = Double.POSITIVE_INFINITY;
                }
            }
        }
        this.turnRadii = radii;
        // step samples a point and bearing from this spline by distance along the route.
        this.spline = new MultiStateHolder(filtered);
        this.position = 0.0d;
    }
}
