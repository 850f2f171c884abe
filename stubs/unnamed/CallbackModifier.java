package unnamed;

/** Stand-in for a Compose UI modifier element that only carries a callback; kept as a plain value. */
public final class CallbackModifier extends PlainElement {
    public final ElementCallback callback;

    public CallbackModifier(ElementCallback callback) {
        super("callback", callback);
        this.callback = callback;
    }
}
