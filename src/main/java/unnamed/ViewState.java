package unnamed;

/** How a fragment operation changes its view's lifecycle (AndroidX fragment). */
public enum ViewState {
    NONE,
    ADDING,
    REMOVING
}
