package unnamed;

/** Stand-in for Compose UI's Path() factory, typed as its Path interface. */
public final class Paths {
    private Paths() {
    }

    public static ShapePath create() {
        return PathFactory.create();
    }
}
