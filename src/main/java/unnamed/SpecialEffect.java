package unnamed;

import android.view.ViewGroup;

/** One animation or transition run on a fragment container; started once. */
public abstract class SpecialEffect {
    public boolean started;

    public void performStart(ViewGroup container) {
    }
}
