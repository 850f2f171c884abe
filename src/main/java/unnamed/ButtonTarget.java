package unnamed;

/** A button whose stroke width is animated; the buttons passed are Material Components' MaterialButton. */
public interface ButtonTarget {
}
