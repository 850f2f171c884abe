package unnamed;

/** Stand-in for animation-core's keyframe entity: the value at a keyframe and the easing (option) from it on. */
public final class EntrySpec {
    public final Object value;
    public Object option;

    public EntrySpec(Object value, Object option) {
        this.value = value;
        this.option = option;
    }
}
