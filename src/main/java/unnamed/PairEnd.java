package unnamed;

/** The menu shown in a cascading menu level (AppCompat's MenuBuilder, the tree's MenuModel). */
public class PairEnd extends MenuModel {
}
