package unnamed;

/** Work a controller has scheduled and not yet run; releasing it makes the controller refresh. */
public interface PendingWork {
}
