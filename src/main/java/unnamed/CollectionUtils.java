package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions (CollectionsKt, MapsKt, SetsKt, ComparisonsKt) in the forms the Java
 * callers call them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection, else the default, for presizing an ArrayList. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** A read-only list of the elements. */
    public static List toCollection(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object firstOrNull(Object[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object first(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** A read-only list of the one element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the array's elements. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static List mutableListOf(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** A new list of the collection's elements followed by the others'. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static Set plus(Set set, Iterable elements) {
        return SetsKt.plus(set, elements);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** Orders by the first selector's value, ties broken by the next ones. */
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** All elements but the first. */
    public static List dropFirst(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    /**
     * joinToString with the defaults Kotlin fills in for the parameters flagged in mask: 2 prefix "",
     * 4 postfix "", 32 no transform (limit and truncation always take their defaults).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Map toMap(Pair[] pairs) {
        return MapsKt.toMap(pairs);
    }

    public static Map toMap(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** A read-only copy of the map. */
    public static Map toMap(Map map) {
        return MapsKt.toMap(map);
    }

    /** A mutable copy of the map. */
    public static Map copy(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
