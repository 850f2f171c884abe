package unnamed;

/** R8's name of androidx.collection's SimpleArrayMap. */
public class im2<K, V> extends androidx.collection.SimpleArrayMap<K, V> {
    public im2(int capacity) {
        super(capacity);
    }
}
