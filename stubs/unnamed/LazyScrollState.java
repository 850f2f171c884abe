package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;

/**
 * Stand-in for foundation's LazyListState as its scroll callback uses it: the scroll not yet applied, the last
 * measure result (in a snapshot state, so readers recompose), the approach result under lookahead and the
 * remeasurement; scrolling by whole pixels moves the result's offset.
 */
public class LazyScrollState {
    public float pendingScroll;
    public boolean dragStarted;
    public boolean hasLookahead;
    public MeasureResult approachLayoutInfo;
    public Remeasurement remeasurement;
    public float lastScrolled;
    public final MutableState layoutInfoState;
    public final MutableState measurementState = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());

    public LazyScrollState(int maxScrollOffset) {
        this.layoutInfoState = SnapshotStateKt.mutableStateOf(new MeasureResult(0, maxScrollOffset), SnapshotStateKt.neverEqualPolicy());
    }

    public MeasureResult getLayoutInfo() {
        return (MeasureResult) layoutInfoState.getValue();
    }

    public boolean canScrollBackward() {
        return getLayoutInfo().scrollOffset > 0;
    }

    public boolean canScrollForward() {
        MeasureResult info = getLayoutInfo();
        return info.scrollOffset < info.maxScrollOffset;
    }

    /** A new result: the approach result when it follows a lookahead pass, else the shown one. */
    public void applyMeasureResult(MeasureResult result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        if (!isLookingAhead && hasLookahead) {
            approachLayoutInfo = result;
        } else {
            if (isLookingAhead) {
                hasLookahead = true;
            }
            layoutInfoState.setValue(result);
        }
    }

    /** Tells the state's observers how far it scrolled. */
    public void notifyScrolled(float delta, MeasureResult result) {
        lastScrolled = delta;
    }
}
