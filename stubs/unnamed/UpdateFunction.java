package unnamed;

/** Stand-in for the update block of a map node: sets the node's properties through the composer. */
public interface UpdateFunction {
    void update(Composer composer);
}
