package unnamed;

/** Stand-in for animation-core's TwoWayConverter as keyframes use it: the mapper to animation vectors. */
public final class VectorConverter {
    public final ValueMapper mapper;

    public VectorConverter(ValueMapper mapper) {
        this.mapper = mapper;
    }
}
