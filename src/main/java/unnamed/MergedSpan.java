package unnamed;

import java.util.List;

/** A run of number parts read as one span of digits (kotlinx-datetime's number span operation). */
public final class MergedSpan implements SegmentItem {
    public final List parts;

    public MergedSpan(List parts) {
        this.parts = parts;
    }
}
