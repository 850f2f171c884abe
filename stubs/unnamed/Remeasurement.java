package unnamed;

/** Stand-in for Compose UI's Remeasurement: asks its layout to be measured again now. */
public interface Remeasurement {
    void forceRemeasure();
}
