package unnamed;

/** Stand-in for animation-core's TwoWayConverter as keyframes use it: the mapper to animation vectors. */
public final class VectorConverter {
    public final ValueMapper mapper;
    /** The same mapping as a function, under R8's name. */
    public final BoolCallback l;

    public VectorConverter(ValueMapper mapper) {
        this.mapper = mapper;
        this.l = mapper::map;
    }
}
