package unnamed;

/**
 * Stand-in for Compose UI's pointerInput element: keeps the keys and the handler, so a test or the start
 * command can invoke the handler with a scope of its own.
 */
public class PointerInputElement implements Modifier2 {
    public final Object key1;
    public final Object key2;
    public final Object handler;

    public PointerInputElement(Object key1, Object key2, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
