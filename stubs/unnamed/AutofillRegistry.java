package unnamed;

/** Stand-in for Compose UI's autofill manager state: the view structure recorded for each node id. */
public final class AutofillRegistry {
    public final ValueMap nodeStructures = new ValueMap();
}
