package unnamed;

/** One step of a date-time format's parser (kotlinx-datetime's parser operation); DragCallback merges runs of them. */
public interface SegmentItem {
}
