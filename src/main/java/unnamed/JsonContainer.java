package unnamed;

/** A JSON value holding others; toPlain gives it as plain maps and lists. */
public interface JsonContainer {
    Object toPlain();
}
