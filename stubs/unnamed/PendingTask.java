package unnamed;

/** Stand-in for a piece of the Compose map library's LayerManager: work left for the next round of changes. */
public interface PendingTask {
    void execute();
}
