package unnamed;

/** The component made when nothing else is configured. */
public final class DefaultComponent implements Component {
}
