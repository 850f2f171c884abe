/*
 * Immutable holder tying a PairStart and a PairEnd to an int index.
 */
package unnamed;

public final class IndexedPair {
    public final PairStart start;
    public final PairEnd end;
    public final int index;

    public IndexedPair(PairStart start, PairEnd end, int index) {
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
