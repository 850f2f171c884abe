/*
 * Holds two offsets and a scroll count; reset clears only the count and leaves the offsets
 * unchanged.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateTracker {

  public int lastOffset;
  public int pendingOffset;
  public int scrollCount;

  public void reset(RecyclerView recyclerView, boolean flag) {
    scrollCount = 0;
  }
}
