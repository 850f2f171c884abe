package unnamed;

/**
 * Stand-in for foundation's LazyListMeasureResult: a lazy list composes all its items and nothing is measured, so
 * the result is its scroll offset and the largest offset the content allows.
 */
public final class MeasureResult {
    public final int scrollOffset;
    public final int maxScrollOffset;

    public MeasureResult(int scrollOffset, int maxScrollOffset) {
        this.scrollOffset = scrollOffset;
        this.maxScrollOffset = maxScrollOffset;
    }

    /** The result scrolled by delta without a remeasure, or null when the offset would leave 0..maxScrollOffset. */
    public MeasureResult copyWithDelta(int delta, boolean updateAnimations) {
        int offset = scrollOffset - delta;
        if (offset < 0 || offset > maxScrollOffset) {
            return null;
        }
        return new MeasureResult(offset, maxScrollOffset);
    }
}
