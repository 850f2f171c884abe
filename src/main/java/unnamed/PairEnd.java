package unnamed;

/** The menu shown in a cascading menu level (AppCompat's MenuBuilder). */
public class PairEnd {
}
