package unnamed;

/** R8's name of androidx.collection's ArrayMap. */
public class xe<K, V> extends androidx.collection.ArrayMap<K, V> {
    public xe(int capacity) {
        super(capacity);
    }
}
