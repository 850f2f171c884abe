package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions (ArraysKt) in the forms the Java callers call them.
 */
@SuppressWarnings("rawtypes")
public final class ArrayExtKt {
    private ArrayExtKt() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** A new ArrayList of the array's elements. */
    public static ArrayList toMutableList(Object[] array) {
        return (ArrayList) ArraysKt.toMutableList(array);
    }

    public static List filterNotNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** Index of the first element equal to element, -1 if none. */
    public static int h0(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static int lastIndex(long[] array) {
        return ArraysKt.getLastIndex(array);
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    /** Sets the elements from fromIndex (inclusive) to toIndex (exclusive) to value. */
    public static void fillRange(int fromIndex, int toIndex, Object value, Object[] array) {
        ArraysKt.fill(array, value, fromIndex, toIndex);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
