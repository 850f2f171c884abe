package unnamed;

/**
 * A stateless singleton (a Kotlin object without members), handed out as a default value.
 */
public final class EmptyObject {
    public static final EmptyObject INSTANCE = new EmptyObject();

    private EmptyObject() {
    }
}
