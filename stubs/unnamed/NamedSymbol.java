package unnamed;

/** Stand-in for a named marker symbol (NONE, PENDING): a unique object that prints its name. */
public final class NamedSymbol {
    public final String symbol;
    public final byte kind;

    public NamedSymbol(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
