package unnamed;

/** R8's name of the okio Source a socket reads from. */
public interface io2 extends okio.Source {
}
