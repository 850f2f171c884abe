package unnamed;

import android.view.ViewGroup;

/**
 * A pending or running operation of androidx.fragment's SpecialEffectsController: its lifecycle
 * impact, whether a (cancel, given the container) has run.
 */
public final class so2 {
    public final to2 impact;
    public boolean cancelled;

    public so2(to2 impact) {
        this.impact = impact;
    }

    public void a(ViewGroup container) {
        cancelled = true;
    }
}
