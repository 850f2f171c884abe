package unnamed;

/** Stand-in for a layout node's owner as a host node holds it. */
public interface NodeHost {
}
