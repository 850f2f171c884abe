package unnamed;

/** A shared mode value MeasureFormatter keeps: the mode's kind byte. */
public final class ModeHolder {
    public final byte kind;

    public ModeHolder(byte kind) {
        this.kind = kind;
    }
}
