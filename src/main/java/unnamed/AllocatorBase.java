package unnamed;

/** Makes an instance of a class without calling its constructor (Gson's UnsafeAllocator). */
public abstract class AllocatorBase {
    public abstract Object allocate(Class cls) throws Exception;
}
