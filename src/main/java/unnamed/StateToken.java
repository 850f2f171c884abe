package unnamed;

/** A token marking a holder's state version. */
public final class StateToken {
}
