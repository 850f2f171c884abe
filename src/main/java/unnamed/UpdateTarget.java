package unnamed;

/** Applies updates posted to it. */
public interface UpdateTarget {
    void applyUpdate(UpdateData update);
}
