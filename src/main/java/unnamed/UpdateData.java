package unnamed;

/** An update handed to its target on the main thread. */
public class UpdateData {
}
