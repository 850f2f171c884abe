package unnamed;

import kotlin.jvm.functions.Function1;

/** A parser step that only changes the result, held back behind the span being read (kotlinx-datetime's unconditional modification). */
public final class DeferredItem implements SegmentItem {
    public final Function1 modification;

    public DeferredItem(Function1 modification) {
        this.modification = modification;
    }
}
