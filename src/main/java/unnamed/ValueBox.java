package unnamed;

/** A value boxed for a saveable-state holder (NavigationUiUtils.createSaveableHolder). */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
