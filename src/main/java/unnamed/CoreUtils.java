package unnamed;

/** AndroidX core's argument check and Compose's mutableStateOf, under the names the merged helpers call. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static <T> T requireNonNull(String message, T value) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    public static ValueState createState(Object value) {
        return MutableStateHandle.mutableOf(value);
    }
}
