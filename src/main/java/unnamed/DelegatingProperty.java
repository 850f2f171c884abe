/*
 * Wraps another ObservableState: each read returns a new DelegatingValue bound to this wrapper,
 * and each write casts to StateValue, rejects null and passes the value to the delegate.
 */
package unnamed;

public final class DelegatingProperty implements ObservableState {
    public final boolean flag;
    public final ObservableState delegate;

    public DelegatingProperty(ObservableState state, boolean flag) {
        state.getClass();
        this.delegate = state;
        this.flag = flag;
    }

    @Override
    public final Object getValue() {
        return new DelegatingValue(this);
    }

    @Override
    public final void setValue(Object obj) {
        StateValue value = (StateValue) obj;
        value.getClass();
        this.delegate.setValue(value);
    }
}
