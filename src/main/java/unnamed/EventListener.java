package unnamed;

/** A listener a holder keeps and notifies on its looper. */
public interface EventListener {
}
