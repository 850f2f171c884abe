package unnamed;

/** A formatter of results for display; results a list does not reload go to its sink. */
public class Formatter {
    public Object sink;

    public Formatter(Object sink) {
        this.sink = sink;
    }
}
