package unnamed;

/** What a DelegatingProperty reads as: the property it was read from. */
public final class DelegatingValue {
    public final DelegatingProperty property;

    public DelegatingValue(DelegatingProperty property) {
        this.property = property;
    }
}
