package unnamed;

/** Stand-in for the payload a library's callback source handles (DispatchRunnable kind 1); it carries no members of its own. */
public interface CallbackPayload {
}
