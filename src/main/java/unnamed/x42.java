package unnamed;

/** R8's name of androidx.core's Pools.SimplePool. */
public class x42<T> extends androidx.core.util.Pools.SimplePool<T> {
    public x42(int maxPoolSize) {
        super(maxPoolSize);
    }
}
