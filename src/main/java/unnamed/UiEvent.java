package unnamed;

/** The event an ActionListener is called with. */
public interface UiEvent {
}
