package unnamed;

/** Stand-in for Compose UI's ColorFilter: a plain value. */
public class TintSpec {
}
