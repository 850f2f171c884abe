/*
 * Static lookup tables for opening-hours labels, plus small numeric and JSON helpers. days holds
 * nine short codes, and localizedDays maps each language code to nine labels in the same
 * positions, so an index found in one list selects the matching label in the other. The helpers
 * stand alone: a haversine distance, slicing a JSONArray from an index or by its last elements,
 * and rounding half away from zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

public abstract class OpeningHoursUtils {
    /**
     * Indices 0 to 6 are the weekdays from Monday to Sunday; index 7 lines up with the holiday
     * labels below and index 8 with the closed labels.
     */
    public static final List days = CollectionUtils.listOf(new String[]{
            "Mo", "Tu", "We",
            "Th", "Fr", "Sa",
            "Su", "PH", "off"
    });
    /**
     * Twelve language keys, each with a list exactly nine entries long, which keeps the index
     * alignment with days.
     */
    public static final Map localizedDays = CollectionUtils.toMap(new Pair[]{
            new Pair("de", CollectionUtils.listOf(new String[]{

                    "Mo", "Di", "Mi",
                    "Do", "Fr", "Sa",
                    "So", "Feiertag", "geschlossen"
            })),
            new Pair("en", CollectionUtils.listOf(new String[]{
                    "Mon", "Tue", "Wed",
                    "Thu", "Fri", "Sat",
                    "Sun", "holidays", "closed"
            })),
            new Pair("fr", CollectionUtils.listOf(new String[]{
                    "lun", "mar", "mer",
                    "jeu", "ven", "sam",
                    "dim", "jours fériés", "fermé"
            })), new Pair("it", CollectionUtils.listOf(new String[]{
            "lun", "mar", "mer",
            "gio", "ven", "sab",
            "dom", "festivi", "chiuso"
    })), new Pair("es", CollectionUtils.listOf(new String[]{
            "lun", "mar", "mié",
            "jue", "vie", "sáb",
            "dom", "festivos", "cerrado"
    })), new Pair("nl", CollectionUtils.listOf(new String[]{
            "ma", "di", "wo",
            "do", "vr", "za",
            "zo", "feestdagen", "gesloten"
    })), new Pair("pl", CollectionUtils.listOf(new String[]{
            "pn", "wt", "śr",
            "cz", "pt", "sb",
            "nd", "święta", "zamknięte"
    })), new Pair("cs", CollectionUtils.listOf(new String[]{
            "po", "út", "st",
            "čt", "pá", "so",
            "ne", "svátky", "zavřeno"
    })), new Pair("sk", CollectionUtils.listOf(new String[]{
            "po", "ut", "st",
            "št", "pi", "so",
            "ne", "sviatky", "zatvorené"
    })), new Pair("hu", CollectionUtils.listOf(new String[]{
            "H", "K", "Sze",
            "Cs", "P", "Szo",
            "V", "ünnepnap", "zárva"
    })), new Pair("hr", CollectionUtils.listOf(new String[]{
            "pon", "uto", "sri",
            "čet", "pet", "sub",
            "ned", "praznik", "zatvoreno"
    })), new Pair("sl", CollectionUtils.listOf(new String[]{
            "pon", "tor", "sre",
            "čet", "pet", "sob",
            "ned", "praznik", "zaprto"
    }))
});

    // Great-circle distance in metres between two points given in degrees.
    public static double haversineDistance(double lat1, double lon1, double lat2, double lon2) {
        // 0.017453292519943295 is pi/180 and converts degrees to radians.
        double halfDeltaLat = (lat2 - lat1) * 0.017453292519943295D / (double)2;
        double sinHalfLat = Math.sin(halfDeltaLat);
        sinHalfLat *= sinHalfLat;
        double cosLat1 = Math.cos(lat1 * 0.017453292519943295D);
        double cosLat2 = Math.cos(lat2 * 0.017453292519943295D);
        double halfDeltaLon = (lon2 - lon1) * 0.017453292519943295D / (double)2;
        double sinHalfLon = Math.sin(halfDeltaLon);
        double weighted = cosLat2 * cosLat1 * sinHalfLon;
        // min clamps rounding error that could push the asin argument above 1 and yield NaN;
        // 6371000 is the mean Earth radius. Example: (0, 0) to (0, 1) gives about 111195 m.
        return Math.asin(Math.min((double)1.0F, Math.sqrt(sinHalfLat + weighted * sinHalfLon))) * (double)2.0F * 6371000.0D;
    }

    /**
     * Copies the elements from index start through the end; a start at or past the length gives an
     * empty list, and a negative start makes array.get throw JSONException.
     */
    public static ArrayList elementsFrom(JSONArray array, int start) throws JSONException {
        IntRange range = RangesKt.until(start, array.length());
        ArrayList result = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();

        while(iterator.hasNext()) {
            int index = ((IntIterator)iterator).nextInt();
            Object element = array.get(index);
            result.add(element);
        }

        return result;
    }

    public static ArrayList lastElements(JSONArray array, int count) throws JSONException {
        if (array != null) {
            // Example: length 5 and count 2 give start 3, which returns elements 3 and 4; a count
            // above the length or a null array returns null.
            int start = array.length() - count;
            if (start >= 0) {
                return elementsFrom(array, start);
            }
        }

        return null;
    }

    /**
     * Truncates toward zero, then steps one unit away from zero when the dropped fraction is at
     * least 0.5: 2.5 gives 3, -2.5 gives -3 and 2.4 gives 2. NaN and infinities pass through
     * unchanged, because their difference test is false.
     */
    public static double roundHalfAway(double value) {
        double truncated = value;
        if (!Double.isNaN(value)) {
            truncated = value;
            if (!Double.isInfinite(value)) {
                if (value > (double)0) {
                    truncated = Math.floor(value);
                } else {
                    truncated = Math.ceil(value);
                }
            }
        }

        if (Math.abs(value - truncated) >= 0.5D) {
            truncated += (double)Math.signum(value);
        }

        return truncated;
    }
}
