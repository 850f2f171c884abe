package unnamed;

/** Stand-in for an index lookup lambda: the value at an index. */
public interface IndexLookup {
    Object get(int index);
}
