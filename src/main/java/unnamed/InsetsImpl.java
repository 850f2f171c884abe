package unnamed;

/** The insets' implementation behind the compat object: whether they were consumed. */
public class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }
}
