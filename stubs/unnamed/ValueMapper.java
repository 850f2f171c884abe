package unnamed;

/** Stand-in for a two-way converter's direction: maps a value to its animation vector. */
public interface ValueMapper {
    Object map(Object value);
}
