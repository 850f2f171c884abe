package unnamed;

/** R8's holder of a throw helper: h throws a RuntimeException with the given message. */
public final class jt {
    private jt() {
    }

    public static void h(String message) {
        throw new RuntimeException(message);
    }
}
