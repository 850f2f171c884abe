package unnamed;

/** The equivalence a distinct-until-changed flow compares its last and next value with (true: the same, dropped). */
public interface Emitter {
    boolean equalsByKey(Object previous, Object next);
}
