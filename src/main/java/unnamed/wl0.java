package unnamed;

/** androidx.fragment's FragmentStateManager, as a fragment store's active map holds it. */
public final class wl0 {
    public final Object fragment;

    public wl0(Object fragment) {
        this.fragment = fragment;
    }
}
