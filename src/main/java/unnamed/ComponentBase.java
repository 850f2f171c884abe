package unnamed;

/** The base of the app's placeholder components. */
public class ComponentBase {
}
