package unnamed;

import java.util.Objects;

/** Stand-in for MapLibre's gestures library: the ids of two tracked pointers, the key of their distances. */
public final class PointerPair {
    public final Integer first;
    public final Integer second;

    public PointerPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerPair pair && Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
