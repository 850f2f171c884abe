package unnamed;

/**
 * Stand-in for MapLibre's error of a location component used before it was activated (the tree builds
 * it with a message and a kind byte).
 */
public final class ComponentStateException extends RuntimeException {
    public final int kind;

    public ComponentStateException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
