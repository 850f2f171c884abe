/*
 * Holds two static ValueSlot stores. getOrCreateRoot lazily puts an empty ValueStack in rootStore
 * and returns that same stack while the slot keeps it.
 */
package unnamed;

public abstract class StateHolders {
    public static final ValueSlot stateStore = new ValueSlot((byte) 19);
    public static final ValueSlot rootStore = new ValueSlot((byte) 19);

    public static final ValueStack getOrCreateRoot() {
        ValueSlot slot = rootStore;
        ValueStack stack = (ValueStack) slot.get();
        if (stack == null) {
            stack = new ValueStack(new StackEntry[0]);
            slot.set(stack);
        }
        return stack;
    }

    public static final CallbackScope newScope(Callback callback) {
        return new CallbackScope(callback, null);
    }
}
