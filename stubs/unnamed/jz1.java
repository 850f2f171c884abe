package unnamed;

/** The button's last argument under R8's name, as {@link xn#i} takes it (a bare argument type: nothing in the tree reads its members). */
public interface jz1 {
}
