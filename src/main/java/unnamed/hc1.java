package unnamed;

/** R8's name of androidx.collection's LongSparseArray; the argument is the default-arguments marker. */
public class hc1<E> extends androidx.collection.LongSparseArray<E> {
    public hc1(Object marker) {
        super();
    }
}
