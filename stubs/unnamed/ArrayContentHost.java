package unnamed;

/** Stand-in for a composable content host invoked with an argument array and a callback: content(values, callback, composer, changed). */
public interface ArrayContentHost {
    void content(Object[] values, BoolCallback callback, mw composer, int changed);
}
