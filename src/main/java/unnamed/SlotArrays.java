/*
 * Holds two arrays of the same length, one of values and one of coroutine context elements, both
 * allocated empty.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final
class SlotArrays {
    public final
    Object[] values;
    public final
    CoroutineContext.Element[] slots;

    public SlotArrays(int size, CoroutineContext currentContext) {
        super();

        // A negative size throws NegativeArraySizeException.
        this.values = new Object[size];
        this.slots = new CoroutineContext.Element[size];
    }
}
