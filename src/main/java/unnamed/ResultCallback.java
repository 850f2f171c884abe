package unnamed;

/** Told of a result for a list's controller (code 0 asks for a reload). */
public interface ResultCallback {
    void onResult(ResultUpdate update);
}
