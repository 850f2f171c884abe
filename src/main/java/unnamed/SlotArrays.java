package unnamed;

/**
 * Both arrays share one length, and a negative size throws NegativeArraySizeException.
 */
public final
class SlotArrays {
    public final
    Object[] values;
    public final
    ContextElement[] slots;

    public SlotArrays(int size, CoroutineContext currentContext) {
        super();

        this.values = new Object[size];
        this.slots = new ContextElement[size];
    }
}
