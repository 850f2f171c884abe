package unnamed;

/** The popup window of a cascading menu level (AppCompat's MenuPopupWindow). */
public class PairStart {
}
