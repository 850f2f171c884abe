package unnamed;

/** R8's holder of androidx.core's Preconditions.checkArgument (b: the message, then the condition). */
public final class th1 {
    private th1() {
    }

    public static void b(String message, boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition, message);
    }
}
